/*
 * Empty abstract class with no members; it cannot be instantiated.
 */
package com.dorvano;

public abstract class EmptyStub84 {
}
