/*
 * Holds a token string and a Boolean flag, isNeedChange, with pass-through accessors.
 */
package com.soldenex.buchouthings.model;

public class ChangeHkTokenBean {


    /**
     * isNeedChange : false
     */


    private String token;

    public Boolean getIsNeedChange() {
        return isNeedChange;
    }

    public void setIsNeedChange(Boolean isNeedChange) {
        this.isNeedChange = isNeedChange;
    }

    /**
     * A boxed Boolean, so it is null until set and must be null-checked before it is unboxed in a
     * condition.
     */
    private Boolean isNeedChange;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
