// Stand-in for MVVMHabit's BaseResponse (not served by any registry we reach): the code/message/result answer wrapper.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message=" + message + ", result=" + result + "}";
    }
}
