/*
 * Immutable status and message pair set once in the constructor. Either value may be null, and the
 * public fields and the getters return the same values.
 */
package io.codevo.misalix.octopus.checkup;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public class CheckupResponse {

    public final String status;
    public final String message;

    public CheckupResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
