/*
 * Offers a configure call taking an application and enable flag, doing nothing.
 */
package com.dorvano.finance.gfdevtool.plugin

import android.app.Application

object SecretPlugin {
    fun configure(application: Application, enable: Boolean) {}
}
