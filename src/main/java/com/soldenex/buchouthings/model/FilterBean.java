package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * One group of the filter drawer: name shown, type = the request parameter it fills,
 * choose 1 = single choice, else multiple; list = its options.
 */
public class FilterBean implements java.io.Serializable {

    private String name;
    private String type;
    private int choose;
    private List<FilterItemsBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public List<FilterItemsBean> getList() {
        return list;
    }

    public void setList(List<FilterItemsBean> list) {
        this.list = list;
    }
}
