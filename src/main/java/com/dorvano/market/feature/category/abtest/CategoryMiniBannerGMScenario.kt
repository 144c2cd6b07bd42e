package com.dorvano.market.feature.category.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * Bound under the GMore mini banner qualifier and off by default. The identifier must match the
 * experiment key on the remote tool.
 */
class CategoryMiniBannerGMScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager = abTestManager,
    defaultVariant = false,
    variantType = Boolean::class,
    engineSource = ABTestEngineSource.GetirABTool(
        identifier = "isCategoryMiniBannersEnabledGMore"
    )
), CategoryMiniBannerVariant {

    override fun isMiniBannerEnabled(): Boolean = resolve()
}
