/*
 * Supplies Provider implementations with their identifier and an installed flag, which starts
 * false and becomes true when install runs.
 */
package com.dorvano.finance.gfabtool.impl.provider

import android.app.Application
import androidx.annotation.CallSuper
import com.dorvano.finance.gfabtool.identifier.ABTestIdentifier

abstract class BaseProvider(override val identifier: ABTestIdentifier) : Provider {
    override var isInstalled: Boolean = false

    /**
     * Overrides must call super.install, otherwise isInstalled stays false.
     */
    @CallSuper
    override fun install(application: Application) {
        isInstalled = true
    }
}
