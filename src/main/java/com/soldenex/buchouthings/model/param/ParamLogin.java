package com.soldenex.buchouthings.model.param;

/**
 * Login request: username with password (group edition) or with the SMS code (self-service).
 */
public class ParamLogin {

    private String username;
    private String password;
    private String code;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
