package com.soldenex.buchouthings.model;

/**
 * A company (top-level dept). choose marks the one currently picked (view state only).
 */
public class Company {

    private String deptId;
    private String deptName;
    private String shortName;
    private boolean choose;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean getChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
