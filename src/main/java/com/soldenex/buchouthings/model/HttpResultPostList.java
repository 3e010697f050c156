package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of system/post/getPostBygroup: the repair posts in data.
 */
public class HttpResultPostList extends HttpResult {

    private List<PostBean> data;

    public List<PostBean> getData() {
        return data;
    }

    public void setData(List<PostBean> data) {
        this.data = data;
    }
}
