/*
 * Holds the address of one result image, null until set.
 */
package com.soldenex.buchouthings.model;

/**
 * AI数猪结果图片
 */
public class PigRecordDetail {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
