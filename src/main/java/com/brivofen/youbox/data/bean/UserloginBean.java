/*
 * Wraps a reply whose data payload is a single String, alongside message, status, error and
 * success fields. Getters expose only data, message and status.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

/**
 * 账号登录
 */
public class UserloginBean implements Serializable {

    private String data;
    /**
     * detailMessage, error and success have no getter, so callers see success and error only
     * through toString, which also quotes data.
     */
    private String detailMessage;
    private boolean error;
    private String message;
    private int status;
    private boolean success;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "UserloginBean{" +
                "data='" + data + '\'' +
                ", detailMessage='" + detailMessage + '\'' +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", success=" + success +
                '}';
    }
}
