package com.dorvano.market.feature.common.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * A/B test scenario that tells whether the market recommendation base URL is enabled.
 * Defaults to enabled.
 */
class RecommendationBaseUrlEnabledScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Boolean>(
        abTestManager,
        true,
        Boolean::class,
        ABTestEngineSource.GetirABTool("isMarketRecommendationBaseUrlEnabled")
    ),
    RecommendationBaseUrlEnabledVariant {
    /**
     * A getter rather than a stored value, so each read calls resolve() again instead of reusing
     * an earlier answer.
     */
    override val isEnabled: Boolean
        get() = resolve()
}
