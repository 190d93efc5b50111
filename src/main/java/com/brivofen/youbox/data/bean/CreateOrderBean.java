/*
 * Wraps a reply whose data payload is typed only as Object, alongside message, status and success
 * fields. getData hands that Object back unchanged.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class CreateOrderBean implements Serializable {

    /**
     * Because data is Object, it may hold any runtime type or null. A caller casting it to the
     * wrong type gets ClassCastException.
     */
    private Object data;
    private String detailMessage;
    private boolean error;
    private String message;
    private int status;
    private boolean success;

    public Object getData() {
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
