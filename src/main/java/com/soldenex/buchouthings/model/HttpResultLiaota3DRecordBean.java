/*
 * Carries code, msg and a list of DataDTO readings. Every reading field is a String with only a
 * getter, so values reach it through reflection and must be parsed before any math. Each of the
 * three temperature values and each of the three humidity values has its own place field beside
 * it.
 */
package com.soldenex.buchouthings.model;

import java.util.List;

/**
 * Answer of app/laser/materialtower/getHistoryLaserMaterialTower: a 3D tower's history.
 */
public class HttpResultLiaota3DRecordBean {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One reading: weight, level height, temperatures and humidities at up to three places
     * (the place names say which are fitted), and the photo and model of that scan.
     */
    public static class DataDTO {

        private String createDate;
        private String weight;
        private String height;
        /**
         * temp, tempOne and tempTwo pair by suffix with tempPlace, tempOnePlace and tempTwoPlace;
         * to show a value, read the place with the same suffix, e.g. tempOne with tempOnePlace.
         */
        private String temp;
        private String tempOne;
        private String tempTwo;
        private String tempPlace;
        private String tempOnePlace;
        private String tempTwoPlace;
        /**
         * hum, humOne and humTwo follow the same pairing with humPlace, humOnePlace and
         * humTwoPlace.
         */
        private String hum;
        private String humOne;
        private String humTwo;
        private String humPlace;
        private String humOnePlace;
        private String humTwoPlace;
        /**
         * pic and stl are plain strings; fetching or rendering them is left to the caller.
         */
        private String pic;
        private String stl;

        public String getCreateDate() {
            return createDate;
        }

        public String getWeight() {
            return weight;
        }

        public String getHeight() {
            return height;
        }

        public String getTemp() {
            return temp;
        }

        public String getTempOne() {
            return tempOne;
        }

        public String getTempTwo() {
            return tempTwo;
        }

        public String getTempPlace() {
            return tempPlace;
        }

        public String getTempOnePlace() {
            return tempOnePlace;
        }

        public String getTempTwoPlace() {
            return tempTwoPlace;
        }

        public String getHum() {
            return hum;
        }

        public String getHumOne() {
            return humOne;
        }

        public String getHumTwo() {
            return humTwo;
        }

        public String getHumPlace() {
            return humPlace;
        }

        public String getHumOnePlace() {
            return humOnePlace;
        }

        public String getHumTwoPlace() {
            return humTwoPlace;
        }

        public String getPic() {
            return pic;
        }

        public String getStl() {
            return stl;
        }
    }
}
