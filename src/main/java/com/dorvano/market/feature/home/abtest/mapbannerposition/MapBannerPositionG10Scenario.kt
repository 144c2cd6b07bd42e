/*
 * Turns the Int read from the GetirABTool key mainPageMapBannerIndexG10 into a MapBannerPosition,
 * offered through MapBannerPositionVariant so callers need not know which test supplies it.
 */
package com.dorvano.market.feature.home.abtest.mapbannerposition

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MapBannerPositionG10Scenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = MapBannerPosition.FIRST.index,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool("mainPageMapBannerIndexG10")
), MapBannerPositionVariant {

    /**
     * Resolves again on each read and converts the index with MapBannerPosition.fromIndex.
     * FIRST.index is the declared default, and fromIndex decides how any index maps to a position.
     */
    override val position: MapBannerPosition
        get() = MapBannerPosition.fromIndex(resolve())

}
