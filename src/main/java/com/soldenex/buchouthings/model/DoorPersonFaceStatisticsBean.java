package com.soldenex.buchouthings.model;

/**
 * One person's row of the door statistics: time on site (timeDifference, inCount), entry/exit
 * counts (jin, chu) or, for people on site, the time they came in (inDateTime).
 */
public class DoorPersonFaceStatisticsBean {

    private String name;
    private String personType;
    private String timeDifference;
    private String inCount;
    private String jin;
    private String chu;
    private String inDateTime;

    public String getName() {
        return name;
    }

    public String getPersonType() {
        return personType;
    }

    public String getTimeDifference() {
        return timeDifference;
    }

    public String getInCount() {
        return inCount;
    }

    public String getJin() {
        return jin;
    }

    public String getChu() {
        return chu;
    }

    public String getInDateTime() {
        return inDateTime;
    }
}
