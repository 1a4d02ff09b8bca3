package com.torvelio.base.baserx;

/**
 * The reply envelope of every request: {"code": int, "msg": String, "data": T}. Code 1 is success;
 * any other code is a failure described by msg.
 */
public class BaseBean<T> {

    public static final int SUCCESS = 1;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
