package com.soldenex.buchouthings.model;

/**
 * Answer with the vehicle library's record of one plate, or none.
 */
public class HttpResultCarInfo {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * The registered vehicle: size (vehicle_size), driver and phone.
     */
    public static class DataDTO {

        private String carSize;
        private String driver;
        private String phone;

        public String getCarSize() {
            return carSize;
        }

        public String getDriver() {
            return driver;
        }

        public String getPhone() {
            return phone;
        }
    }
}
