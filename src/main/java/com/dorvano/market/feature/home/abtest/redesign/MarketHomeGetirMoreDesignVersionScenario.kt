/*
 * Turns an integer experiment value into a home design version. The ABTestScenario base is built
 * with the key in the companion, Int as target type and VERSION_1_NO_SEARCH's type code as
 * default. On each read, designVersion calls resolve() and matches the result against the two
 * version-1 type codes. It then hands off to one of the three fixed variants held below.
 */
package com.dorvano.market.feature.home.abtest.redesign

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MarketHomeGetirMoreDesignVersionScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = MarketHomeDesignVersion.VERSION_1_NO_SEARCH.type,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool(GET_MORE_REDESIGN_PHASE_KEY)
), MarketHomeDesignVariant {

    /**
     * Both version-1 codes map to their own variant, and any other integer falls through to
     * DEFAULT. Because the base default is VERSION_1_NO_SEARCH's code, the default value selects
     * version 1 without search, not DEFAULT.
     */
    override val designVersion: MarketHomeDesignVersion
        get() = when (resolve()) {
            MarketHomeDesignVersion.VERSION_1_NO_SEARCH.type -> withoutSearchVariant.designVersion
            MarketHomeDesignVersion.VERSION_1_YES_SEARCH.type -> withSearchVariant.designVersion
            else -> defaultVariant.designVersion
        }

    /**
     * Created directly rather than injected; they hold no state and only return constants.
     */
    private val defaultVariant = DefaultDesignVariant()
    private val withoutSearchVariant = G10Version1WithoutSearchDesignVariant()
    private val withSearchVariant = G10Version1WithSearchDesignVariant()

    companion object {
        private const val GET_MORE_REDESIGN_PHASE_KEY: String = "mainPageRedesignPhaseForGetirMore"
    }
}
