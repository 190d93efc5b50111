/*
 * Describes one entry of the list that DPageBase.getOrderInfoVos returns. It holds identifiers,
 * product and combo names, hardware strings (cpu, memory, gpu fields, hardPan), time totals, order
 * and payment fields, a purchase flag and a check string. Fourteen fields have getters; the others
 * are visible only in toString.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private String comboName;
    private String compare;
    private String cpu;
    /**
     * dailyTime and totalTime are ints, while surplusDaily and surplusTotal are strings. Any
     * arithmetic between them needs a parse first.
     */
    private int dailyTime;
    private String endTime;
    private String goodsId;
    private String gpuName;
    private String gpuType;
    private String hardPan;
    private String id;
    /**
     * link, orderSn, remark, payAmount, startTime and endTime have no getters.
     */
    private String link;
    private String memory;
    private String orderSn;
    /**
     * orderType and type are separate int codes, and getType returns type, not orderType.
     */
    private int orderType;
    private String payAmount;
    private String productName;
    /**
     * purchase is read through isPurchase and is false whenever it was never set.
     */
    private boolean purchase;
    private String remark;
    private String startTime;
    private String surplusDaily;
    private String surplusTotal;
    private int totalTime;
    private int type;
    private String userId;
    /**
     * vmStatus is an int with no getter, so it is visible only in toString.
     */
    private int vmStatus;
    private String check;

    public String getComboName() {
        return comboName;
    }

    public String getCpu() {
        return cpu;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGpuName() {
        return gpuName;
    }

    public String getGpuType() {
        return gpuType;
    }

    public String getHardPan() {
        return hardPan;
    }

    public String getId() {
        return id;
    }

    public String getMemory() {
        return memory;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isPurchase() {
        return purchase;
    }

    public String getSurplusTotal() {
        return surplusTotal;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getCheck() {
        return check;
    }

    /**
     * Strings are printed in single quotes, and numbers and booleans are printed bare. A null
     * string therefore shows as 'null' and an unset int as 0.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "comboName='" + comboName + '\'' +
                ", compare='" + compare + '\'' +
                ", cpu='" + cpu + '\'' +
                ", dailyTime=" + dailyTime +
                ", endTime='" + endTime + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", gpuName='" + gpuName + '\'' +
                ", gpuType='" + gpuType + '\'' +
                ", hardPan='" + hardPan + '\'' +
                ", id='" + id + '\'' +
                ", link='" + link + '\'' +
                ", memory='" + memory + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", orderType=" + orderType +
                ", payAmount='" + payAmount + '\'' +
                ", productName='" + productName + '\'' +
                ", purchase=" + purchase +
                ", remark='" + remark + '\'' +
                ", startTime='" + startTime + '\'' +
                ", surplusDaily='" + surplusDaily + '\'' +
                ", surplusTotal='" + surplusTotal + '\'' +
                ", totalTime=" + totalTime +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                ", vmStatus=" + vmStatus +
                '}';
    }
}
