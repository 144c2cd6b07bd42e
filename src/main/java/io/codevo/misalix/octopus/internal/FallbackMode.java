package io.codevo.misalix.octopus.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes run from 0 to 3 in declaration order, and next() depends on that order.
 */
public enum FallbackMode {
    NO_FALLBACK(0),
    EC(1),
    BC(2),
    NO_KS(3);

    public static final Map byCode = new HashMap<>();

    static {
        // Keys are boxed Integer codes. fromCode and next look them up with autoboxed ints, so the
        // lookups match.
        for (FallbackMode e : FallbackMode.values()) {
            byCode.put(e.getCode(), e);
        }
    }

    public final int code;

    FallbackMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * An unknown code falls back to NO_FALLBACK. For example, fromCode(7) returns NO_FALLBACK.
     */
    public static FallbackMode fromCode(int code) {
        FallbackMode result = (FallbackMode) byCode.get(code);
        if (result == null) return NO_FALLBACK;
        return result;
    }

    public static FallbackMode[] allModes() {
        return new FallbackMode[]{NO_FALLBACK, EC, BC, NO_KS};
    }

    /**
     * Returns the mode with the next code, so EC.next() is BC. NO_KS.next() returns null because
     * no mode has code 4.
     */
    public FallbackMode next() {
        return (FallbackMode) byCode.get(code + 1);
    }
}
