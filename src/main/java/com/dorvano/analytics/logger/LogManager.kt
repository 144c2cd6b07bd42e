/*
 * Exposes one shared object whose setup call takes no arguments.
 */
package com.dorvano.analytics.logger

object LogManager {

    fun setup() {
    }
}
