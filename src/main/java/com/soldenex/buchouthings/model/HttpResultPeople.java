package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of getUserListByDept: the people in data.
 */
public class HttpResultPeople extends HttpResult {

    private List<People> data;

    public List<People> getData() {
        return data;
    }

    public void setData(List<People> data) {
        this.data = data;
    }
}
