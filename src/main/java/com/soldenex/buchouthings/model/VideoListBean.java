package com.soldenex.buchouthings.model;

/**
 * One camera of the live-view pager: serial, device id, which Hikvision token it needs
 * (videoType, the AiDevice remark), title and channel.
 */
public class VideoListBean {

    private String deviceSerial;
    private String deviceId;
    private String videoType;
    private String title;
    private Integer channelNo;

    public VideoListBean(String deviceSerial, String deviceId, String videoType, String title, Integer channelNo) {
        this.deviceSerial = deviceSerial;
        this.deviceId = deviceId;
        this.videoType = videoType;
        this.title = title;
        this.channelNo = channelNo;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getTitle() {
        return title;
    }

    public Integer getChannelNo() {
        return channelNo;
    }
}
