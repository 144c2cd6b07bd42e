package io.codevo.misalix.octopus.internal;

import java.util.HashMap;
import java.util.Map;

public enum ErrorType2 {

    GENERAL(0),
    DEVICE_NOT_FOUND(1);

    /**
     * Filled once, in the static block, from each constant's code.
     */
    public static Map codeMap = new HashMap<>();
    public final int code;

    static {
        for (ErrorType2 type : values()) {
            codeMap.put(type.code, type);
        }
    }

    ErrorType2(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns null for any code that is not listed, e.g. 2.
     */
    public static ErrorType2 fromCode(int code) {
        return (ErrorType2) codeMap.get(Integer.valueOf(code));
    }

    public static ErrorType2[] all() {
        return new ErrorType2[]{GENERAL, DEVICE_NOT_FOUND};
    }
}
