/*
 * Holds a single static method whose body does nothing when called.
 */
package com.dorvano;

public abstract class EmptyFennel {
    public static void noOp() {
    }
}
