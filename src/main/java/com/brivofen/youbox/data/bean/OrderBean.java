/*
 * Holds one order record as read-only fields. Amounts, times, type and specs are all strings;
 * status alone is an int.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private String endTime;
    /**
     * The amounts are strings, so summing or comparing them needs parsing first, and this class
     * never parses them.
     */
    private String orderAmount;
    private String orderType;
    private String payAmount;
    private String payTime;
    private String productName;
    private String specs;
    private int status;

    public String getEndTime() {
        return endTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpecs() {
        return specs;
    }

    /**
     * No toString override exists. Printing an OrderBean, for example inside OPageBase.toString,
     * shows only the default class-name-and-hash form.
     */
    public int getStatus() {
        return status;
    }
}
