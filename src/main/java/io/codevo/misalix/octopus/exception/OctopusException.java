/*
 * Checked exception whose code string is also its message, so getMessage and getCode return the
 * same value.
 */
package io.codevo.misalix.octopus.exception;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public class OctopusException extends Exception {

    public final String code;

    public OctopusException(String code) {
        super(code);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
