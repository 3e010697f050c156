/*
 * Read-only wrapper of a code, a message and a flat list of department rows; it has no setters.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer carrying a flat list of departments (id, name, tissue type).
 */
public class HttpResultDeptNameBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each row gives a deptId, deptName and tissueType as text, with no link between rows.
     */
    public static class DataBean {
        private String deptId;
        private String deptName;
        private String tissueType;

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getTissueType() {
            return tissueType;
        }
    }
}
