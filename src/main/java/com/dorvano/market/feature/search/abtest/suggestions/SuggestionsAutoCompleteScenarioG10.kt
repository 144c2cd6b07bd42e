/*
 * Reads the integer experiment "marketSRAutoCompleteFlowType", which has 0 as its default, and
 * treats autocomplete as enabled only when the value resolves to exactly 1.
 */
package com.dorvano.market.feature.search.abtest.suggestions

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class SuggestionsAutoCompleteScenarioG10 @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = 0,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool(key = "marketSRAutoCompleteFlowType")
), SuggestionsAutoCompleteVariant {

    /**
     * Only 1 enables autocomplete; 0, 2, -1 or any other value counts as disabled.
     */
    override fun isAutoCompleteEnabled(): Boolean {
        return resolve() == 1
    }

}
