package com.soldenex.buchouthings.model;

/**
 * One queue config of a department, shown as a tab; type 1 calls vehicles, any other persons.
 */
public class QueueTopTabBean {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
