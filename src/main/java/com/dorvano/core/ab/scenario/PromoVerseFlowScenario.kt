/*
 * Exposes a Boolean A/B switch keyed "isPromoVerseEnabled". The class passes ABTestScenario the
 * manager, the constant false, Boolean::class and that key, and isEnabled forwards to resolve().
 */
package com.dorvano.core.ab.scenario

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class PromoVerseFlowScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    VALUE_PROMOVERSE_ENABLED,
    Boolean::class,
    ABTestEngineSource.GetirABTool("isPromoVerseEnabled")
) {

    companion object {
        private const val VALUE_PROMOVERSE_ENABLED = false
    }

    /**
     * Calls resolve() each time, so callers get whatever the base class returns at that moment.
     */
    fun isEnabled(): Boolean = resolve()

}
