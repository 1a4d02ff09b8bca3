package com.torvelio.stubserver;

/** A refused request: its message is the reply's msg, with code 0. */
public class Failure extends Exception {
    public Failure(String message) {
        super(message);
    }
}
