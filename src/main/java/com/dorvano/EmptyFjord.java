/*
 * Declares an abstract class that has no fields or methods.
 */
package com.dorvano;

public abstract class EmptyFjord {
}
