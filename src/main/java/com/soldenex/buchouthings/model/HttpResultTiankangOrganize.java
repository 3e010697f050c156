/*
 * Holds a server answer whose payload is a two-level tree of areas. Each DataDTO is a top area
 * with its own ChildrenDTO list, and both levels carry an id and a short name. A reader walks data
 * and then each entry's children to build the two levels.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Areas (two levels) of tkhk/obtainHkScreen.
 */
public class HttpResultTiankangOrganize {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * A primitive long, so a missing id reads as 0 rather than null.
         */
        private long deptId;
        private String shortName;
        /**
         * The second level is null until set, so a top area must be checked for null children
         * before iterating.
         */
        private List<ChildrenDTO> children;

        public long getDeptId() {
            return deptId;
        }

        public void setDeptId(long deptId) {
            this.deptId = deptId;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenDTO> children) {
            this.children = children;
        }

        public static class ChildrenDTO {

            /**
             * Also a primitive long defaulting to 0. A child has no list of its own, so the tree
             * stops at two levels.
             */
            private long deptId;
            private String shortName;

            public long getDeptId() {
                return deptId;
            }

            public void setDeptId(long deptId) {
                this.deptId = deptId;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }
        }
    }
}
