/*
 * Logging sink with two methods, each taking one message string.
 */
package io.codevo.misalix.emvauth.sdk.core;

public interface Logger {
    void d(String message);
    void f(String message);
}
