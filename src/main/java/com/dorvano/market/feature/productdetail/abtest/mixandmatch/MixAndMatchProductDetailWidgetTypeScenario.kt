/*
 * Reads an Int display type for the mix and match widget, with 1 passed as the default, and turns
 * it into one of two widget versions.
 */
package com.dorvano.market.feature.productdetail.abtest.mixandmatch

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class MixAndMatchProductDetailWidgetTypeScenario @Inject constructor(abTestManager: ABTestManager) :
    ABTestScenario<Int>(
        abTestManager = abTestManager,
        defaultValue = 1,
        targetClass = Int::class,
        source = ABTestEngineSource.GetirABTool("mixAndMatchProductDetailDisplayType")
    ) {

    /**
     * Only the value 2 selects V2. The default 1, and any other number such as 0 or 3, fall back
     * to V1.
     */
    fun getWidgetType(): MixAndMatchProductDetailWidgetTypeEnum =
        if (this.resolve() == 2) MixAndMatchProductDetailWidgetTypeEnum.V2 else MixAndMatchProductDetailWidgetTypeEnum.V1

}
