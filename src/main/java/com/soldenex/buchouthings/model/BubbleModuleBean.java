/*
 * Holds three string values, confirmDstatus, checkDstatus and num, each with a pass-through getter
 * and setter. The sample values are numbers, but all three are text and may be null.
 */
package com.soldenex.buchouthings.model;

public class BubbleModuleBean {


    /**
     * confirmDstatus : 4
     * checkDstatus : 1
     * num : 1
     */

    private String confirmDstatus;
    private String checkDstatus;
    private String num;

    public String getConfirmDstatus() {
        return confirmDstatus;
    }

    public void setConfirmDstatus(String confirmDstatus) {
        this.confirmDstatus = confirmDstatus;
    }

    public String getCheckDstatus() {
        return checkDstatus;
    }

    public void setCheckDstatus(String checkDstatus) {
        this.checkDstatus = checkDstatus;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
