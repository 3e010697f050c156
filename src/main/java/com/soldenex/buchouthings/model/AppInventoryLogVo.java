/*
 * Holds one department's inventory summary with no logic: a name and a Long id, morning and
 * afternoon counts each kept both as text and as an Integer, a difference value as text, and a
 * list of AiInventoryLog entries. Each accessor reads or writes one field unchanged, and nothing
 * keeps the text and Integer forms in step.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

public class AppInventoryLogVo {


    private String deptName;
    private Long deptId;
    private String morningNum;
    /**
     * mNum and aNum are boxed, so they stay null until set, and unboxing them without a check
     * throws NullPointerException.
     */
    private Integer mNum;
    private String afternoonNum;
    private Integer aNum;
    private String differenceVal;

    /**
     * The setter stores the given list itself, and it is null until set, so callers that iterate
     * it need a null check.
     */
    private List<AiInventoryLog> logList;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getMorningNum() {
        return morningNum;
    }

    public void setMorningNum(String morningNum) {
        this.morningNum = morningNum;
    }

    public Integer getmNum() {
        return mNum;
    }

    public void setmNum(Integer mNum) {
        this.mNum = mNum;
    }

    public String getAfternoonNum() {
        return afternoonNum;
    }

    public void setAfternoonNum(String afternoonNum) {
        this.afternoonNum = afternoonNum;
    }

    public Integer getaNum() {
        return aNum;
    }

    public void setaNum(Integer aNum) {
        this.aNum = aNum;
    }

    public String getDifferenceVal() {
        return differenceVal;
    }

    public void setDifferenceVal(String differenceVal) {
        this.differenceVal = differenceVal;
    }

    public List<AiInventoryLog> getLogList() {
        return logList;
    }

    public void setLogList(List<AiInventoryLog> logList) {
        this.logList = logList;
    }


}
