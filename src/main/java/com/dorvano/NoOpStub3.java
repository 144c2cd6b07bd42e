/*
 * Abstract class exposing one static method, noop, that does nothing.
 */
package com.dorvano;

public abstract class NoOpStub3 {
    public static void noop() {
    }
}
