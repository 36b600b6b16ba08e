/*
 * Holds the filter choices for the purchase order list as a plain mutable holder. Payment mode,
 * device type and shipping/deposit state each pair a value the caller chose with a separate name
 * or id String, next to a free-text order number and a begin and end time. Every field starts as
 * "" or 0 until a setter runs.
 */
package com.albeza.albeza_v2.bean;

/**
 * 采购订单筛选
 */

public class PurchaseOrderScreenBean {
    private String screenOrderNo = "";//筛选订单号
    private String beginTime = "";//筛选开始时间
    private String endTime = "";//筛选结束时间
    /**
     * screenCaseModeIndex and screenCashMode are separate fields whose setters do not touch each
     * other, so a caller that changes one must also set the other or the two will disagree.
     */
    private int screenCaseModeIndex = 0;//筛选支付方式index
    private String screenCashMode = "";//筛选支付方式name
    private String devType = "";//筛选采购机型id
    private String devTypeName = "";//筛选采购机型名称
    /**
     * Same pairing as the payment mode: devDepositStateIndex and devDepositState are set
     * independently and nothing here keeps them consistent.
     */
    private int devDepositStateIndex = 0;//筛选发货和押金退款状态index
    private String devDepositState = "";//筛选发货和押金退款状态id 待发货、待确认收货、待退押金、已退押金
    private int tabLayoutIndex = 0;//当前的标签选中项

    public String getScreenOrderNo() {
        return screenOrderNo;
    }

    public void setScreenOrderNo(String screenOrderNo) {
        this.screenOrderNo = screenOrderNo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getScreenCaseModeIndex() {
        return screenCaseModeIndex;
    }

    public void setScreenCaseModeIndex(int screenCaseModeIndex) {
        this.screenCaseModeIndex = screenCaseModeIndex;
    }

    public String getScreenCashMode() {
        return screenCashMode;
    }

    public void setScreenCashMode(String screenCashMode) {
        this.screenCashMode = screenCashMode;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public void setDevTypeName(String devTypeName) {
        this.devTypeName = devTypeName;
    }

    public int getDevDepositStateIndex() {
        return devDepositStateIndex;
    }

    public void setDevDepositStateIndex(int devDepositStateIndex) {
        this.devDepositStateIndex = devDepositStateIndex;
    }

    public String getDevDepositState() {
        return devDepositState;
    }

    public void setDevDepositState(String devDepositState) {
        this.devDepositState = devDepositState;
    }

    public int getTabLayoutIndex() {
        return tabLayoutIndex;
    }

    /**
     * Stores any int without a range check, so a value past the last tab passes through unchanged
     * to whoever reads it.
     */
    public void setTabLayoutIndex(int tabLayoutIndex) {
        this.tabLayoutIndex = tabLayoutIndex;
    }
}
