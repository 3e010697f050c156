package com.soldenex.buchouthings.model;

/**
 * One place in a call queue (排队叫号), or a finished call in its history: a vehicle
 * (carNumber, carSize = vehicle_size) or a person (name, carSize = sys_user_sex).
 * type: 1 自动排队, 2 手动新增. check is the row's selection on screen.
 */
public class QueueBean {

    private String id;
    private String mainId; // the queue config (QueueTopTabBean.id)
    private String sort;
    private String carNumber;
    private String carSize;
    private String carRole; // vehicle_usage_type
    private String name;
    private String phone;
    private String type;
    private String createDate; // yyyy-MM-dd HH:mm:ss
    private transient boolean check; // selection on screen, not sent

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getSort() {
        return sort;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarSize() {
        return carSize;
    }

    public void setCarSize(String carSize) {
        this.carSize = carSize;
    }

    public void setCarRole(String carRole) {
        this.carRole = carRole;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
