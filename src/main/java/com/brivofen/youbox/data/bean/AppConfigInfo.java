/*
 * Wraps a status reply whose payload is a single boolean, alongside message, status and success.
 * Only message, status and success have getters.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class AppConfigInfo implements Serializable {

    /**
     * data, detailMessage and error are read by nothing but toString, and they default to false,
     * null and false when unset.
     */
    private boolean data;
    private String detailMessage;
    private boolean error;
    private String message;
    private int status;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "AppConfigInfo{" +
                "data=" + data +
                ", detailMessage='" + detailMessage + '\'' +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", success=" + success +
                '}';
    }
}
