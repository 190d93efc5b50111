/*
 * Generic reply wrapper holding a data payload of type T plus detailMessage, error, message,
 * status and success. getData returns the payload as T, so the call site needs no cast.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class UserOrderInfo<T> implements Serializable {

    /**
     * Because of type erasure, data holds whatever object the filler stored. If that object is not
     * a T, the ClassCastException surfaces where the caller uses the value, not inside getData.
     */
    private T data;
    private String detailMessage;
    private boolean error;
    private String message;
    private int status;
    private boolean success;

    public T getData() {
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
        return "UserOrderInfo{" +
                "data=" + data +
                ", detailMessage='" + detailMessage + '\'' +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", success=" + success +
                '}';
    }
}
