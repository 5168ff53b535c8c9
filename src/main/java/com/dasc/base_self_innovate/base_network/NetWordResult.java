/*
 * Plain Gson target: the field names code, message and data must match the keys in the server's
 * JSON answer, or they stay zero or null.
 */
package com.dasc.base_self_innovate.base_network;

/**
 * One answer of the server: a code, its message, and data as JSON text.
 */
public class NetWordResult {

    public int code;
    public String message;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
