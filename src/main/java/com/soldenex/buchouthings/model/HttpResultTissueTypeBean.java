/*
 * Holds a server answer whose payload is a list of dictionary entries for the organisation types,
 * each a label and a value.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer with the organisation (tissue) types of the dictionary sys_tissue_type.
 */
public class HttpResultTissueTypeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dictionary entry; both fields are text and stay null until set.
     */
    public static class DataBean {
        private String dictLabel;
        /**
         * Kept apart from dictLabel: the two are set independently, and nothing here keeps them
         * paired.
         */
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
