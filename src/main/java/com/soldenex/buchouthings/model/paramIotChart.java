/*
 * Groups six String values, named as parameters for an IoT chart, each null until set and each
 * read or replaced by its own getter and setter.
 */
package com.soldenex.buchouthings.model;

public class paramIotChart {

    /**
     * Every field is a String, including the equipment id and the date area, so no type or format
     * check happens here. Values come back exactly as they were set.
     */
    private String dataSelFlg;
    private String dateArea;
    private String iotEquipmentId;
    private String sy;
    private String tith;
    private String type;

    public String getDataSelFlg() {
        return dataSelFlg;
    }

    public void setDataSelFlg(String dataSelFlg) {
        this.dataSelFlg = dataSelFlg;
    }

    public String getDateArea() {
        return dateArea;
    }

    public void setDateArea(String dateArea) {
        this.dateArea = dateArea;
    }

    public String getIotEquipmentId() {
        return iotEquipmentId;
    }

    public void setIotEquipmentId(String iotEquipmentId) {
        this.iotEquipmentId = iotEquipmentId;
    }

    public String getSy() {
        return sy;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }

    public String getTith() {
        return tith;
    }

    public void setTith(String tith) {
        this.tith = tith;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
