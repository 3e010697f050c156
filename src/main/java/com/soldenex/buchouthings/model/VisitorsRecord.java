package com.soldenex.buchouthings.model;

/**
 * One in/out capture at a door: a person (name, personType, ossUrl, dateTime) or a vehicle
 * (licensePlate, hkPhotoUrl, captureTime); type is in or out.
 */
public class VisitorsRecord {

    private String name;
    private String personType;
    private String ossUrl;
    private String dateTime;
    private String licensePlate;
    private String hkPhotoUrl;
    private String captureTime;
    private String deviceName;
    private String type;

    public String getName() {
        return name;
    }

    public String getPersonType() {
        return personType;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getHkPhotoUrl() {
        return hkPhotoUrl;
    }

    public String getCaptureTime() {
        return captureTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getType() {
        return type;
    }
}
