/*
 * Empty abstract class declaring no fields or methods for subclasses.
 */
package com.dorvano;

public abstract class AbstractBaseNine {}
