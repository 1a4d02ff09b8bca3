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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
