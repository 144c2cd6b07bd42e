/*
 * Reads the G10 mini banner flag as a Boolean A/B test scenario under a fixed key, with false as
 * its default value, and exposes it through the mini banner variant interface by calling resolve()
 * on each query.
 */
package com.dorvano.market.feature.category.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class CategoryMiniBannerG10Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(
        key = "isCategoryMiniBannersEnabledG10"
    )
), CategoryMiniBannerVariant {

    override fun isMiniBannerEnabled(): Boolean = resolve()
}
