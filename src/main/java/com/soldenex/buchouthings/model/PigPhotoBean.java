package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * A recognition result of a pig photo: the detected targets with their centre points.
 */
public class PigPhotoBean {

    private List<TargetsBean> targets;

    public List<TargetsBean> getTargets() {
        return targets;
    }

    public static class TargetsBean {
        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
