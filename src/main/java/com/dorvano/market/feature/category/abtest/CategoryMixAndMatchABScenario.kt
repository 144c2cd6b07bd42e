/*
 * Resolves the Boolean flag stored under the key isMixAndMatchPromoClickable, with default false.
 * The isEnabled getter calls resolve() on every read instead of keeping a field.
 */
package com.dorvano.market.feature.category.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class CategoryMixAndMatchABScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    targetClass = Boolean::class,
    defaultValue = false,
    source = ABTestEngineSource.GetirABTool(key = "isMixAndMatchPromoClickable")
) {
    val isEnabled: Boolean
        get() = resolve()
}
