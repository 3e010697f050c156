package com.soldenex.buchouthings.model;

/**
 * A repair post (岗位) that a fault report is assigned to.
 */
public class PostBean {

    private String postId;
    private String postName;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }
}
