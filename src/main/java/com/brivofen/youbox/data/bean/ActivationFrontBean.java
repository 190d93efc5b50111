/*
 * Describes one activation-code record as plain fields. Six of them have getters, and the rest
 * show up only in toString, which lists every field in alphabetical order.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class ActivationFrontBean implements Serializable {

    /**
     * No constructor or setter assigns these fields, so they keep Java defaults (null, 0) unless
     * filled by deserialization or reflection. code, id, goodsId, attribute, userId and userName
     * have no getter.
     */
    private String code;
    private String id;
    private String goodsId;
    private String goodsName;
    private int status;
    /**
     * The times are kept as raw strings. Nothing here parses or checks their format, so any
     * conversion is left to the caller.
     */
    private String startTime;
    private String endTime;
    private String attribute;
    private String activateTime;
    private int timeLimit;
    private String userId;
    private String userName;

    public String getActivateTime() {
        return activateTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    @Override
    public String toString() {
        return "ActivationFrontBean{" +
                "activateTime='" + activateTime + '\'' +
                ", attribute='" + attribute + '\'' +
                ", code='" + code + '\'' +
                ", endTime='" + endTime + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", id='" + id + '\'' +
                ", startTime='" + startTime + '\'' +
                ", status=" + status +
                ", timeLimit=" + timeLimit +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
