package com.torvelio.base.baserx;

/**
 * A reply whose code is not success. The message is the server's msg, passed on unchanged.
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
