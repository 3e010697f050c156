package com.soldenex.buchouthings.callback;

/**
 * Posted by the knowledge-base screen's search button: every list tab reloads with this text.
 */
public class KnowledgeSearchMessageEvent {
    private String searchStr;

    public KnowledgeSearchMessageEvent(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }
}
