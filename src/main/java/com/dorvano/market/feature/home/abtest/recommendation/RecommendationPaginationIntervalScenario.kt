package com.dorvano.market.feature.home.abtest.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

/**
 * AB Test scenario for SRDBL pagination interval.
 *
 * AB test key: marketSRDBLListsPaginationInterval
 * Default: 2
 */
class RecommendationPaginationIntervalScenario @Inject constructor(
    abTestManager: ABTestManager,
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = 2,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool(key = "marketSRDBLListsPaginationInterval")
), RecommendationPaginationIntervalVariant {

    /**
     * There is no backing field, so every read calls resolve() again. Read it once when one
     * paging pass must use one interval.
     */
    override val paginationInterval: Int
        get() = resolve()
}
