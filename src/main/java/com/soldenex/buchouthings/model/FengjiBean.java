package com.soldenex.buchouthings.model;

import java.io.Serializable;

/**
 * One fan of an environmental controller: recordClass names it, recordValue is its state or
 * percentage ("0" = stopped). Serializable because EnvironmentalControlIot travels in an intent.
 */
public class FengjiBean implements Serializable {

    private String recordClass;
    private String recordValue;

    public String getRecordClass() {
        return recordClass;
    }

    public void setRecordClass(String recordClass) {
        this.recordClass = recordClass;
    }

    public String getRecordValue() {
        return recordValue;
    }

    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }
}
