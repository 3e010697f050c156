// Stand-in for the EZVIZ SDK: a recording stored in the cloud, its start and stop time (handed to the player for playback).
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZCloudRecordFile {
    private Calendar startTime;
    private Calendar stopTime;

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}
