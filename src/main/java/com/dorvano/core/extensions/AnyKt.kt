/*
 * Gives every object a helper that returns the simple name of its runtime class.
 */
package com.dorvano.core.extensions

fun Any.currentClassName(): String = this.javaClass.simpleName
