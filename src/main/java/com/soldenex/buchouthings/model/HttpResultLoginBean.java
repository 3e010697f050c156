package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * The login answer: the session token, the user, the permission codes (menu), the user's own dept
 * and the dept tree.
 */
public class HttpResultLoginBean {

    private int code;
    private String msg;
    private String token;
    private String userId;
    private String nickName;
    private String phoneNumber;
    private String tissueType;
    private List<String> menu;
    private DeptBean dept;
    private List<OrganizeBean> deptList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTissueType() {
        return tissueType;
    }

    public List<String> getMenu() {
        return menu;
    }

    public DeptBean getDept() {
        return dept;
    }

    public List<OrganizeBean> getDeptList() {
        return deptList;
    }

    /**
     * The user's dept, with the environment-control platform account kept for it.
     */
    public static class DeptBean {
        private String tkhkUserName;
        private String tkhkPassWord;

        public String getTkhkUserName() {
            return tkhkUserName;
        }

        public String getTkhkPassWord() {
            return tkhkPassWord;
        }
    }
}
