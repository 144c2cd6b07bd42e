/*
 * Exposes one boolean A/B test flag for promo sorting. The flag is read through the injected
 * ABTestManager from an engine source keyed "isSortingEnabled", with false given as the default
 * value. isSortingEnabled returns whatever the base scenario's resolve yields.
 */
package com.dorvano.market.feature.promoselection.abtest

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class PromoSortingFlowScenario @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(
        key = "isSortingEnabled"
    )
) {
    fun isSortingEnabled() = resolve()
}
