/*
 * Declares an abstract class with no members; it carries no state or behavior.
 */
package com.dorvano;

public abstract class EmptyApiOutline151 {
}
