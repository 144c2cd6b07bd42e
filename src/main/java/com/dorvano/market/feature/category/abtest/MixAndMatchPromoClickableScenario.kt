/*
 * Resolves the Boolean flag under the key isMixAndMatchPromoClickable, with default false.
 * isEnabled is a computed getter, so every read calls resolve() again rather than returning a
 * stored value.
 */
package com.dorvano.market.feature.category.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MixAndMatchPromoClickableScenario @Inject constructor(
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
