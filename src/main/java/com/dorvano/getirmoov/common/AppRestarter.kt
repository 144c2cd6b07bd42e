/*
 * Lets callers restart the app from its splash screen.
 */
package com.dorvano.getirmoov.common

interface AppRestarter {
    fun restartSplashFrom()
}
