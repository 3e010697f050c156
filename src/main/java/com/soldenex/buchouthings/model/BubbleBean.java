/*
 * Holds twelve string values under the short keys listed in the sample comment, with one getter
 * and setter per field that pass the value through unchanged. The sample shows both number text
 * and null, so any getter may return null, and callers must parse numbers themselves.
 */
package com.soldenex.buchouthings.model;

public class BubbleBean  {


    /**
     * XXBYJL : 13
     * dbpx : 10
     * shsq : null
     * XXXJJL : 11
     * dbby : null
     * shty : 49
     * dbxj : null
     * XXnull : 10
     * dbwx : 58
     * shxj : 10
     * shby : 1
     * shwx : 5
     */
    private String dbpx;
    /**
     * Field names match the sample keys exactly, capitals included, so each field lines up with
     * one listed key.
     */
    private String XXBYJL;
    private String XXXJJL;
    private String XXnull;
    private String dbwx;
    private String shxj;
    private String shwx;
    private String shsq;
    private String shby;
    private String dbby;
    private String dbxj;
    /**
     * Stored as a String like the others, even where the sample value is a number such as 49.
     */
    private String shty;

    public String getDbpx() {
        return dbpx;
    }

    public void setDbpx(String dbpx) {
        this.dbpx = dbpx;
    }

    /**
     * Accessors for uppercase fields keep the uppercase spelling, as getXXBYJL, rather than a
     * camel-case form.
     */
    public String getXXBYJL() {
        return XXBYJL;
    }

    public void setXXBYJL(String XXBYJL) {
        this.XXBYJL = XXBYJL;
    }

    public String getXXXJJL() {
        return XXXJJL;
    }

    public void setXXXJJL(String XXXJJL) {
        this.XXXJJL = XXXJJL;
    }

    public String getXXnull() {
        return XXnull;
    }

    public void setXXnull(String XXnull) {
        this.XXnull = XXnull;
    }

    public String getDbwx() {
        return dbwx;
    }

    public void setDbwx(String dbwx) {
        this.dbwx = dbwx;
    }

    public String getShxj() {
        return shxj;
    }

    public void setShxj(String shxj) {
        this.shxj = shxj;
    }

    public String getShwx() {
        return shwx;
    }

    public void setShwx(String shwx) {
        this.shwx = shwx;
    }

    public String getShsq() {
        return shsq;
    }

    public void setShsq(String shsq) {
        this.shsq = shsq;
    }

    public String getShby() {
        return shby;
    }

    public void setShby(String shby) {
        this.shby = shby;
    }

    public String getDbby() {
        return dbby;
    }

    public void setDbby(String dbby) {
        this.dbby = dbby;
    }

    public String getDbxj() {
        return dbxj;
    }

    public void setDbxj(String dbxj) {
        this.dbxj = dbxj;
    }

    public String getShty() {
        return shty;
    }

    public void setShty(String shty) {
        this.shty = shty;
    }

}
