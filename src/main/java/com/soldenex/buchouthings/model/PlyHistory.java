/*
 * Pairs a time text with an image path or URL for one ply entry, as two plain strings with no
 * checks.
 */
package com.soldenex.buchouthings.model;

public class PlyHistory {
    private String coTime;
    private String dimenplyImg;
    public String getCoTime() {
        return coTime;
    }
    public void setCoTime(String coTime) {
        this.coTime = coTime;
    }
    public String getDimenplyImg() {
        return dimenplyImg;
    }
    public void setDimenplyImg(String dimenplyImg) {
        this.dimenplyImg = dimenplyImg;
    }
}
