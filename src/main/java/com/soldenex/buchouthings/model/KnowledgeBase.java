/*
 * Models one knowledge-base entry as plain text fields. These hold an id and name, two codes for
 * category and media kind, and the text content. They also hold the image and attachment lists,
 * the media url and file name, a view count and the creator details. A list screen reads the codes
 * to choose how an entry is shown and hands the whole object on through Java serialisation.
 */
package com.soldenex.buchouthings.model;

import java.io.Serializable;

/**
 * A knowledge-base entry. classify 1 培训资料, 2 操作说明, 3 维修手册; type 1 图文, 2 视频, 3 音频, 4 文件.
 * picture: image URLs, annex: attachment URLs (both comma-separated); url/fileName: the video, audio
 * or file. Serializable: the list passes the whole entry to KnowledgeBaseInfoActivity as "data".
 */
public class KnowledgeBase implements Serializable {

    /**
     * Every field is a String, which is Serializable, so the whole entry can be written out. A new
     * field of a type that is not Serializable would make that write fail.
     */
    private String id;
    private String name;
    /**
     * Kept as text, so a reader compares strings such as "1", not numbers.
     */
    private String classify;
    private String type;
    private String content;
    /**
     * One string holding several URLs, split on commas: "a.jpg,b.jpg" gives two entries, while ""
     * gives one empty entry, so empty and null need their own checks.
     */
    private String picture;
    private String url;
    private String fileName;
    private String annex;
    /**
     * Also text; counting or sorting by views needs parsing first.
     */
    private String watchNum;
    private String createBy;
    /**
     * Kept apart from createTime; both are text, and nothing here derives one from the other.
     */
    private String createDate;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAnnex() {
        return annex;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
