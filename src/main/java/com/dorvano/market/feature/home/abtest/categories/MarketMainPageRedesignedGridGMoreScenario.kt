/*
 * Exposes a Boolean A/B test flag for the redesigned category grid. It is read from the
 * GetirABTool source under the key isCategoryRedesignedGridEnabledGMore, with false as the
 * declared default.
 */
package com.dorvano.market.feature.home.abtest.categories

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MarketMainPageRedesignedGridGMoreScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool("isCategoryRedesignedGridEnabledGMore")
) {

    /**
     * Calls resolve() on every read, and this class stores nothing, so the value is looked up
     * again each time.
     */
    val isEnabled: Boolean
        get() = resolve()

}
