package com.soldenex.buchouthings.model.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 离线盘点照片（表 PHOTO_CACHE）：拍照后未上传的记录
 */
@Entity
public class PhotoCache {
    @Id(autoincrement = true)
    private Long id;
    private String userName;
    private String inventDate;
    private String inventDateDay;
    private String deptId;
    private String deptName;
    private String photoPath;
    private String photoName;
    private String FenceName;

    @Generated(hash = 1338553924)
    public PhotoCache(Long id, String userName, String inventDate, String inventDateDay,
            String deptId, String deptName, String photoPath, String photoName, String FenceName) {
        this.id = id;
        this.userName = userName;
        this.inventDate = inventDate;
        this.inventDateDay = inventDateDay;
        this.deptId = deptId;
        this.deptName = deptName;
        this.photoPath = photoPath;
        this.photoName = photoName;
        this.FenceName = FenceName;
    }

    @Generated(hash = 1524391563)
    public PhotoCache() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getInventDate() {
        return this.inventDate;
    }

    public void setInventDate(String inventDate) {
        this.inventDate = inventDate;
    }

    public String getInventDateDay() {
        return this.inventDateDay;
    }

    public void setInventDateDay(String inventDateDay) {
        this.inventDateDay = inventDateDay;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoName() {
        return this.photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getFenceName() {
        return this.FenceName;
    }

    public void setFenceName(String FenceName) {
        this.FenceName = FenceName;
    }
}
