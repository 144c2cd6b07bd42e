/*
 * Declares an empty abstract class, with no state and no behavior.
 */
package com.dorvano;

public abstract class m42 {
}
