/*
 * Logging interface with one method for debug messages and one for errors.
 */
package io.codevo.misalix.emvauth.sdk.core;

public interface Logger {
    void debug(String message);
    void error(String message);
}
