/*
 * Checked exception with four constructors, each passing its message and/or cause straight to
 * Exception, so callers must catch or declare it.
 */
package io.codevo.misalix.octopus.exception;

import io.codevo.misalix.octopus.internal.CheckMarker;

@CheckMarker
public class DeviceNotSelectedForPilotException extends Exception {

    public DeviceNotSelectedForPilotException() {
    }

    public DeviceNotSelectedForPilotException(String message) {
        super(message);
    }

    public DeviceNotSelectedForPilotException(String message, Throwable cause) {
        super(message, cause);
    }

    public DeviceNotSelectedForPilotException(Throwable cause) {
        super(cause);
    }
}
