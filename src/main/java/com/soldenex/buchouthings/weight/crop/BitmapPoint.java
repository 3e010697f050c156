/*
 * Keeps the two coordinates as strings rather than numbers. The empty constructor leaves both null
 * for the setters to fill, and CropImageView passes lists of these to and from its overlay.
 */
package com.soldenex.buchouthings.weight.crop;

/**
 * 标注框的一个角点，坐标为图片像素坐标（与识别结果 targets 的 x/y 同一坐标系），JSON 字段 polygonX/polygonY
 */
public class BitmapPoint {
    private String polygonX;
    private String polygonY;

    public BitmapPoint() {
    }

    public BitmapPoint(String polygonX, String polygonY) {
        this.polygonX = polygonX;
        this.polygonY = polygonY;
    }

    public String getPolygonX() {
        return polygonX;
    }

    public void setPolygonX(String polygonX) {
        this.polygonX = polygonX;
    }

    public String getPolygonY() {
        return polygonY;
    }

    public void setPolygonY(String polygonY) {
        this.polygonY = polygonY;
    }
}
