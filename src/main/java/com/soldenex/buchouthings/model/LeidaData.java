/*
 * Models a radar's scan settings as text: three zone angles and six step values, tied to a device
 * by its uuid and to a row by its id. The same shape serves as a saved template, which adds a
 * model name. Every angle and step has a setter, so a template's values can be copied onto a
 * device's settings one field at a time.
 */
package com.soldenex.buchouthings.model;

/**
 * A radar's scan settings (angles of the upper, middle and lower zone and their vertical and
 * horizontal steps); also a named template (modelName) of app/laser/step/getModelList.
 */
public class LeidaData {

    private String id;
    private String deviceUuid;
    /**
     * Has a getter but no setter, so code can read a template's name but cannot set it through
     * this object.
     */
    private String modelName;
    /**
     * Angles are text; comparing or computing with them means parsing them first, and a null or
     * non-numeric value will not parse.
     */
    private String angle01;
    private String angle02;
    private String angle03;
    /**
     * Six step values, two per zone per the description above; all are text and default to null,
     * so an unset step reads as null rather than 0.
     */
    private String step01;
    private String step02;
    private String step11;
    private String step12;
    private String step21;
    private String step22;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public String getModelName() {
        return modelName;
    }

    public String getAngle01() {
        return angle01;
    }

    public void setAngle01(String angle01) {
        this.angle01 = angle01;
    }

    public String getAngle02() {
        return angle02;
    }

    public void setAngle02(String angle02) {
        this.angle02 = angle02;
    }

    public String getAngle03() {
        return angle03;
    }

    public void setAngle03(String angle03) {
        this.angle03 = angle03;
    }

    public String getStep01() {
        return step01;
    }

    public void setStep01(String step01) {
        this.step01 = step01;
    }

    public String getStep02() {
        return step02;
    }

    public void setStep02(String step02) {
        this.step02 = step02;
    }

    public String getStep11() {
        return step11;
    }

    public void setStep11(String step11) {
        this.step11 = step11;
    }

    public String getStep12() {
        return step12;
    }

    public void setStep12(String step12) {
        this.step12 = step12;
    }

    public String getStep21() {
        return step21;
    }

    public void setStep21(String step21) {
        this.step21 = step21;
    }

    public String getStep22() {
        return step22;
    }

    public void setStep22(String step22) {
        this.step22 = step22;
    }
}
