package com.soldenex.buchouthings.model.param;

/**
 * Password change request: old, new and repeated new password.
 */
public class ParamUploadPwd {

    private String oldpwd;
    private String newpwd;
    private String cnewpwd;

    public void setOldpwd(String oldpwd) {
        this.oldpwd = oldpwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }

    public void setCnewpwd(String cnewpwd) {
        this.cnewpwd = cnewpwd;
    }
}
