/*
 * Holds a snapshot of one environmental controller device: its identity and online status, many
 * single readings and settings kept as text, lists of FengjiBean entries, and several nested
 * lists. Every member is a private field with a plain getter and setter, so nothing is computed,
 * checked or converted here. Implementing Serializable lets the whole object, lists included, be
 * written with Java serialization. That also requires the list implementations and FengjiBean
 * instances it holds to be serializable.
 */
package com.soldenex.buchouthings.model;

import java.io.Serializable;
import java.util.List;

public class EnvironmentalControlIot implements Serializable {
    /**
     * Every scalar value in this class is a String, so numeric readings arrive as text and callers
     * must parse them, handling null and non-numeric input themselves.
     */
    private String deviceCode;
    private String deviceId;
    private String deviceName;
    private String onlineStatus;
    private String mbwd;
    // 当前温度
    private String dqwd;
    private String sd;
    // 当前通风量
    private String dqtfl;
    // 最小通风量
    private String zxtfl;
    // 舍内外压差
    private String jmtf;
    // 横向通道
    private String xckd;
    // 轴向通道
    private String mlkd;
    private String jrq;
    private String shuibeng;
    private String bj;
    private String moshi;
    private String tfms;
    private String zm;
    private String sl;
    private String NH3;
    private String CO2;
    // 水箱温度
    private String swwd;
    /**
     * Each inner list is one row of strings; this class fixes neither the row count nor the row
     * length.
     */
    private List<List<String>> fjslline;
    /**
     * Both FengjiBean lists are stored as given, without a copy.
     */
    private List<FengjiBean> tsfj;
    private List<FengjiBean> dgfj;
    private List<List<String>> snwdline;
    /**
     * Unlike the other nested lists, these rows are List<Object>, so element types are not fixed
     * and a reader must check each value's type before casting.
     */
    private List<List<Object>> mbwdline;

    /**
     * Four separate string fields rather than a list, each with its own getter and setter.
     */
    private String wd1;
    private String wd2;
    private String wd3;
    private String wd4;

    /**
     * Stored independently; nothing here relates the three values or checks that they are numbers.
     */
    private String nowLevel;
    private String minLevel;
    private String maxLevel;

    /**
     * Returns the stored list itself, so changes made through it are visible in this object.
     */
    public List<List<String>> getFjslline() {
        return fjslline;
    }

    public void setFjslline(List<List<String>> fjslline) {
        this.fjslline = fjslline;
    }

    public List<FengjiBean> getTsfj() {
        return tsfj;
    }

    public void setTsfj(List<FengjiBean> tsfj) {
        this.tsfj = tsfj;
    }

    public List<FengjiBean> getDgfj() {
        return dgfj;
    }

    public void setDgfj(List<FengjiBean> dgfj) {
        this.dgfj = dgfj;
    }

    public List<List<String>> getSnwdline() {
        return snwdline;
    }

    public void setSnwdline(List<List<String>> snwdline) {
        this.snwdline = snwdline;
    }

    public List<List<Object>> getMbwdline() {
        return mbwdline;
    }

    public void setMbwdline(List<List<Object>> mbwdline) {
        this.mbwdline = mbwdline;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getMbwd() {
        return mbwd;
    }

    public void setMbwd(String mbwd) {
        this.mbwd = mbwd;
    }

    public String getDqwd() {
        return dqwd;
    }

    public void setDqwd(String dqwd) {
        this.dqwd = dqwd;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getDqtfl() {
        return dqtfl;
    }

    public void setDqtfl(String dqtfl) {
        this.dqtfl = dqtfl;
    }

    public String getZxtfl() {
        return zxtfl;
    }

    public void setZxtfl(String zxtfl) {
        this.zxtfl = zxtfl;
    }

    public String getJmtf() {
        return jmtf;
    }

    public void setJmtf(String jmtf) {
        this.jmtf = jmtf;
    }

    public String getXckd() {
        return xckd;
    }

    public void setXckd(String xckd) {
        this.xckd = xckd;
    }

    public String getMlkd() {
        return mlkd;
    }

    public void setMlkd(String mlkd) {
        this.mlkd = mlkd;
    }

    public String getJrq() {
        return jrq;
    }

    public void setJrq(String jrq) {
        this.jrq = jrq;
    }

    public String getShuibeng() {
        return shuibeng;
    }

    public void setShuibeng(String shuibeng) {
        this.shuibeng = shuibeng;
    }

    public String getBj() {
        return bj;
    }

    public void setBj(String bj) {
        this.bj = bj;
    }

    public String getMoshi() {
        return moshi;
    }

    public void setMoshi(String moshi) {
        this.moshi = moshi;
    }

    public String getTfms() {
        return tfms;
    }

    public void setTfms(String tfms) {
        this.tfms = tfms;
    }

    public String getZm() {
        return zm;
    }

    public void setZm(String zm) {
        this.zm = zm;
    }

    public String getSl() {
        return sl;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public String getNowLevel() {
        return nowLevel;
    }

    public void setNowLevel(String nowLevel) {
        this.nowLevel = nowLevel;
    }

    public String getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(String minLevel) {
        this.minLevel = minLevel;
    }

    public String getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(String maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * Accessor names keep the fields' upper-case spelling, giving getNH3/setNH3 and getCO2/setCO2.
     */
    public String getNH3() {
        return NH3;
    }

    public void setNH3(String NH3) {
        this.NH3 = NH3;
    }

    public String getCO2() {
        return CO2;
    }

    public void setCO2(String CO2) {
        this.CO2 = CO2;
    }

    public String getSwwd() {
        return swwd;
    }

    public void setSwwd(String swwd) {
        this.swwd = swwd;
    }

    public String getWd1() {
        return wd1;
    }

    public void setWd1(String wd1) {
        this.wd1 = wd1;
    }

    public String getWd2() {
        return wd2;
    }

    public void setWd2(String wd2) {
        this.wd2 = wd2;
    }

    public String getWd3() {
        return wd3;
    }

    public void setWd3(String wd3) {
        this.wd3 = wd3;
    }

    public String getWd4() {
        return wd4;
    }

    public void setWd4(String wd4) {
        this.wd4 = wd4;
    }
}
