/*
 * Exposes one Boolean A/B switch keyed "isPromoBadgeEnabled". The class hands the manager, the
 * constant true, Boolean::class and that key to ABTestScenario, and isEnabled returns what
 * resolve() gives.
 */
package com.dorvano.core.ab.scenario

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class PromoBadgeScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    VALUE_ENABLED,
    Boolean::class,
    ABTestEngineSource.GetirABTool("isPromoBadgeEnabled")
) {

    companion object {
        /**
         * Unlike the other scenarios' constants, this one is public, so other code can read it.
         */
        const val VALUE_ENABLED = true
    }

    fun isEnabled(): Boolean = resolve()
}
