package com.soldenex.buchouthings.model;

/**
 * A channel (lane) of a queue: 空闲 or the vehicle/person it has called (carId) since updateDate.
 */
public class ChannelBean {

    private String id;
    private String channelName;
    private String channelStatus;
    private String carId;
    private String updateDate; // yyyy-MM-dd HH:mm:ss

    public String getId() {
        return id;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public String getCarId() {
        return carId;
    }

    public String getUpdateDate() {
        return updateDate;
    }
}
