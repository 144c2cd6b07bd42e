/*
 * Exposes a Boolean A/B test flag for the fresh product picker. The base scenario gets the test
 * manager, false, the Boolean type and an engine source keyed by TOOL_FIELD_NAME, and isEnabled
 * returns the inherited resolve().
 */
package com.dorvano.market.common.featureflags

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class FreshProductPickerScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager,
        false,
        Boolean::class,
        ABTestEngineSource.GetirABTool(TOOL_FIELD_NAME)
    ) {

    fun isEnabled():Boolean = resolve()

    private companion object {
        private const val TOOL_FIELD_NAME = "isMarketFreshPickerEnabled"
    }
}
