package com.soldenex.buchouthings.model;

/**
 * The camera cloud's access tokens: token for address type 1, token1 for type 2.
 */
public class HKTokenBean {

    private String token;
    private String token1;

    public String getToken() {
        return token;
    }

    public String getToken1() {
        return token1;
    }
}
