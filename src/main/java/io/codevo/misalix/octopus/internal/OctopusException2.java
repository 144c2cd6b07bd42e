/*
 * Checked exception offering the four usual Exception constructors (none, message, message with
 * cause, cause), with no extra fields or behaviour.
 */
package io.codevo.misalix.octopus.internal;

public class OctopusException2
        extends
        Exception {

    public OctopusException2() {
        super();
    }

    public OctopusException2(final String message) {
        super(message);
    }

    public OctopusException2(final String message, final Throwable cause) {
        super(message, cause);
    }

    public OctopusException2(final Throwable cause) {
        super(cause);
    }
}
