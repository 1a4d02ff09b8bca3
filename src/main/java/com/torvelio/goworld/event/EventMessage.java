package com.torvelio.goworld.event;

/**
 * An EventBus message carrying one code (1 logout, 2 reload, 3 home tab, 4 tour tab, 8 location,
 * 10 community reload, 11 WeChat paid, 12 recharge, 13 balance, 15 close payment, 16 user).
 * getType and getCode give the same code.
 */
public class EventMessage {

    private final int code;

    public EventMessage(byte code) {
        this.code = code;
    }

    public int getType() {
        return code;
    }

    public int getCode() {
        return code;
    }
}
