/*
 * Holds the enabled and initialized flags that providers share, and leaves event sending and
 * custom params to subclasses. Writes to isEnabled go through updateEnabled, and initialize sets
 * the flag through setInitialized, so a subclass can override either one to store or derive that
 * state differently.
 */
package com.dorvano.finance.gfanalytics.impl.provider

import android.app.Application
import androidx.annotation.CallSuper
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier

abstract class BaseProvider(override val identifier: AnalyticsIdentifier) : Provider {
    // region Variables
    
    private var enabled: Boolean = true
    private var initialized: Boolean = false
    // endregion

    // region Provider
    override var isEnabled: Boolean
        get() = enabled
        set(enabled) = updateEnabled(enabled)

    override val isInitialized: Boolean
        get() = initialized
    // endregion
    
    override abstract suspend fun getCustomParams(): Map<String, String>?

    @CallSuper
    override fun initialize(
        application: Application,
        sharingEventListener: (AnalyticsIdentifier, AnalyticsEvent) -> Unit,
    ) {
        setInitialized(true)
    }

    abstract override fun sendEvent(event: AnalyticsEvent)

    // region Functions
    open fun updateEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    open fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }
    // endregion
}
