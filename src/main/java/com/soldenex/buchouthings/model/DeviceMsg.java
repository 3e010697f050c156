/*
 * Holds one overdue reminder as plain text fields whose getters and setters store and return
 * values unchanged. The type, status and record id stay strings, so callers compare them as text.
 */
package com.soldenex.buchouthings.model;

/**
 * An overdue message (逾期提醒): tztype BYJL (upkeep record) or XJJL (inspection record), recordId of that record, status "1" = read.
 */
public class DeviceMsg {

    private String id;
    private String recordId;
    /**
     * tztype decides which kind of record recordId points into, so recordId alone does not
     * identify a record without it.
     */
    private String tztype;
    private String title;
    private String content;
    private String status;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTztype() {
        return tztype;
    }

    public void setTztype(String tztype) {
        this.tztype = tztype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the value as given. Marking a message read means setting the string "1"; null or any
     * other value does not match that rule.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
