package com.soldenex.buchouthings.model;

/**
 * One photo or video of a photo grid: a local file path or a remote URL. The grid's trailing
 * add-button entry has an empty path.
 */
public class PictureInfo {

    private String path = "";

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
