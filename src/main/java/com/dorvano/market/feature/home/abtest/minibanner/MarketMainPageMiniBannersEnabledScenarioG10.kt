/*
 * Exposes the Boolean mini banner flag read from the GetirABTool key
 * isMainPageMiniBannersEnabledG10, with false as the declared default, through
 * MarketMainPageMiniBannersEnabledVariant.
 */
package com.dorvano.market.feature.home.abtest.minibanner

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MarketMainPageMiniBannersEnabledScenarioG10 @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = "isMainPageMiniBannersEnabledG10"),
), MarketMainPageMiniBannersEnabledVariant {

    /**
     * Calls resolve() on every read and keeps no copy, so callers can use this through the variant
     * interface in place of the GMore scenario.
     */
    override val isMiniBannersEnabled: Boolean
        get() = resolve()

}
