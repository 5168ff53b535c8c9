/*
 * Platform identifiers, each carrying a one-byte code.
 */
package com.base.lib.util;

public enum PlatformType {
    ANDROID((byte) 1);

    public final byte code;

    PlatformType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
