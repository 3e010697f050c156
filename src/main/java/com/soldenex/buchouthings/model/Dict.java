package com.soldenex.buchouthings.model;

/**
 * One dictionary entry: dictType groups the entries, dictLabel is shown, dictValue is sent.
 */
public class Dict {

    private String dictType;
    private String dictLabel;
    private String dictValue;
    private String remark;

    public Dict() {
    }

    public Dict(String dictLabel, String dictValue, String remark) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
        this.remark = remark;
    }

    public String getDictType() {
        return dictType;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
