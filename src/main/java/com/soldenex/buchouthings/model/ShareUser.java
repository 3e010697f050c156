package com.soldenex.buchouthings.model;

/**
 * A user an organisation is shared with: share id, phone (username), nickname, role
 * (1 管理员, 0 员工) and whether it may be edited.
 */
public class ShareUser {

    private String shareId;
    private String username;
    private String nickName;
    private String roleType;
    private String canEdit;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }
}
