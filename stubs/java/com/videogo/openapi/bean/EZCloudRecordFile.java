// Stand-in for the EZVIZ SDK: a recording stored in the cloud, its start and stop time (handed to the player for playback).
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZCloudRecordFile {
    private final Calendar startTime;
    private final Calendar stopTime;

    public EZCloudRecordFile(Calendar startTime, Calendar stopTime) {
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}
