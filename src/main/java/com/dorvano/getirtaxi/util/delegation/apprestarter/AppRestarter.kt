/*
 * Declares relaunching the app from its splash screen.
 */
package com.dorvano.getirtaxi.util.delegation.apprestarter

interface AppRestarter {
    fun restartSplashFrom()
}
