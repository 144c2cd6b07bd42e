/*
 * Lists two integrity platforms, each carrying a fixed integer code that getCode returns.
 */
package io.codevo.misalix.octopus.integrityapi;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public enum IntegrityAPIPlatform {

    GOOGLE(0),
    HUAWEI(1)
    ;

    public final int code;

    IntegrityAPIPlatform(int code) {
        this.code = code;
    }

    /**
     * Builds a new array on each call in declaration order, so a caller that modifies the array
     * does not affect other callers.
     */
    public static IntegrityAPIPlatform[] all() {
        return new IntegrityAPIPlatform[]{
                GOOGLE,
                HUAWEI
        };
    }

    public int getCode() {
        return code;
    }
}
