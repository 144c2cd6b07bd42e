/*
 * Exposes a static method whose body is empty, so calling it does nothing.
 */
package com.dorvano;

public abstract class NoOpApiOutline3 {
    public static void noOp() {
    }
}
