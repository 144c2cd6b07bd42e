/*
 * Exposes a Boolean A/B switch keyed "isStarDealsEnabled". The class gives ABTestScenario the
 * manager, the constant false, Boolean::class and that key, and isEnabled returns resolve().
 */
package com.dorvano.core.ab.scenario

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class StarDealFlowScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    VALUE_STAR_DEAL_ENABLED,
    Boolean::class,
    ABTestEngineSource.GetirABTool("isStarDealsEnabled")
) {

    companion object {
        /**
         * This is the Boolean passed as the second argument to ABTestScenario alongside the key.
         */
        private const val VALUE_STAR_DEAL_ENABLED = false
    }

    fun isEnabled(): Boolean = resolve()

}
