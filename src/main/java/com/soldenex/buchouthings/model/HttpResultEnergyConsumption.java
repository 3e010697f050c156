/*
 * Holds a consumption answer whose data nests two totals, power and water, plus the
 * EnergyConsumption list in recordVO. Code and msg sit beside data at the top level, and DataBean
 * is the only payload type.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Consumption totals and the per-device list (recordVO).
 */
public class HttpResultEnergyConsumption {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Power and water stay text as received, so any arithmetic or formatting needs a parse by
         * the caller.
         */
        private String power;
        private String water;
        private List<EnergyConsumption> recordVO;

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getWater() {
            return water;
        }

        public void setWater(String water) {
            this.water = water;
        }

        public List<EnergyConsumption> getRecordVO() {
            return recordVO;
        }

        public void setRecordVO(List<EnergyConsumption> recordVO) {
            this.recordVO = recordVO;
        }
    }
}
