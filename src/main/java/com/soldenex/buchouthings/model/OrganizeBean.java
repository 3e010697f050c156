/*
 * Describes one department node in a tree: each node has an id, a parent id, a level and a list of
 * child nodes of the same type. Next to these data fields it keeps view state (expanded, visible,
 * chosen), so a list screen can show, hide and select nodes without another structure.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

public class OrganizeBean {

    /**
     * Primitive long, so a missing id reads as 0 rather than null.
     */
    private long deptId;
    private String  deptName;
    private String  canEdit;
    /**
     * Points back up the tree by id, while children points down by reference; the class does
     * nothing to keep the two in step.
     */
    private long parentId;
    private int deptLevel;
    private String tissueType;
    private String canShare;
    private String level;
    private String deviceCount;

    /**
     * Plain booleans default to false, so a new node starts collapsed and hidden until set.
     */
    private boolean isExpanded;//是否展开
    private boolean isVisible;//是否可见
    /**
     * Boxed Boolean, so it can be null as well as true or false; getChoose can return null, and
     * unboxing it without a check throws.
     */
    private Boolean isChoose;//是否被选择
    /**
     * May be null when no list was set; callers walking the tree should check it before iterating.
     */
    private List<OrganizeBean> children;//子部门

    private String appFlag;



    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCanShare() {
        return canShare;
    }

    public void setCanShare(String canShare) {
        this.canShare = canShare;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    /**
     * Despite the "is" prefix, this returns the raw String value and not a boolean.
     */
    public String isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getTissueType() {
        return tissueType;
    }

    public void setTissueType(String tissueType) {
        this.tissueType = tissueType;
    }

    public List<OrganizeBean> getChildren() {
        return children;
    }

    public void setChildren(List<OrganizeBean> children) {
        this.children = children;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(String appFlag) {
        this.appFlag = appFlag;
    }

    /**
     * Returns the boxed value as is, including null.
     */
    public Boolean getChoose() {
        return isChoose;
    }

    public void setChoose(Boolean choose) {
        isChoose = choose;
    }

    public int getDeptLevel() {
        return deptLevel;
    }

    public void setDeptLevel(int deptLevel) {
        this.deptLevel = deptLevel;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
