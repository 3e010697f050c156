package com.soldenex.buchouthings.model;

/**
 * A user who can be picked as handler of a work order.
 */
public class People {

    private String userId;
    private String nickName;
    private String deptName;
    private String roleName;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getRoleName() {
        return roleName;
    }
}
