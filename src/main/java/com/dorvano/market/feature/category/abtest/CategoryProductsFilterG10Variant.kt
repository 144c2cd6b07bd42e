/*
 * Resolves the G10 products filtering flag as a Boolean A/B test scenario with default false. It
 * serves the flag through the products filter variant interface, so the provider can select it by
 * active service.
 */
package com.dorvano.market.feature.category.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class CategoryProductsFilterG10Variant @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultValue = false,
    targetClass = Boolean::class,
    source = ABTestEngineSource.GetirABTool(key = "isCategoryProductsFilteringEnabledG10")
), CategoryProductsFilterVariant {

    override fun isEnabled(): Boolean = resolve()
}
