/*
 * Declares a single initialization entry point that takes no arguments and returns nothing.
 */
package com.dorvano.core.util.helper

interface BrazeHelper {
    fun initialize()
}
