package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of selectKnowledgeList: the knowledge-base entries in data.
 */
public class HttpResultKnowledgeList extends HttpResult {

    private List<KnowledgeBase> data;

    public List<KnowledgeBase> getData() {
        return data;
    }

    public void setData(List<KnowledgeBase> data) {
        this.data = data;
    }
}
