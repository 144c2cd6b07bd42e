/*
 * Declares an empty abstract class that can be subclassed but never instantiated directly.
 */
package com.mirovia;

public abstract class AbstractMarker {}
