package com.dorvano.market.feature.home.abtest.recommendation

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MarketMainPreDblListScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = 1,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool(key = MARKET_MAIN_PRE_DBL_LIST_LIMIT_KEY)
) {
    /**
     * Every read calls resolve() again, so read it once when several steps must use the same
     * limit.
     */
    val preDblListLimit: Int
        get() = resolve()

    private companion object {
        // This must match the AB test key exactly, including its casing.
        const val MARKET_MAIN_PRE_DBL_LIST_LIMIT_KEY = "marketMainPreDBLListLimit"
    }
}
