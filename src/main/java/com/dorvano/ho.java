/*
 * Declares an abstract class whose one static method, a, returns immediately.
 */
package com.dorvano;

public abstract class ho {
    public static void a() {
    }
}
