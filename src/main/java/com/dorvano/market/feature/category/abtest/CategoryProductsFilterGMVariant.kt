/*
 * Resolves the GM products filtering flag as a Boolean A/B test scenario and serves it through the
 * products filter variant interface. Its defaultValue is true, unlike the G10 filter variant and
 * both mini banner scenarios, which pass false.
 */
package com.dorvano.market.feature.category.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class CategoryProductsFilterGMVariant @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = true,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = "isCategoryProductsFilteringEnabledGM")
), CategoryProductsFilterVariant {

    override fun isEnabled(): Boolean = resolve()
}
