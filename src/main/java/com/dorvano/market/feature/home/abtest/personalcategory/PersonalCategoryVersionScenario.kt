/*
 * Reads an Int tooltip version from the GetirABTool key marketSRPCTooltipVersion, with 0 as the
 * declared default.
 */
package com.dorvano.market.feature.home.abtest.personalcategory

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class PersonalCategoryVersionScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Int>(
    abTestManager = abTestManager,
    defaultValue = 0,
    targetClass = Int::class,
    source = ABTestEngineSource.GetirABTool("marketSRPCTooltipVersion")
) {

    /**
     * Each read calls resolve() again, and no value is stored in this class.
     */
    val version: Int
        get() = resolve()

}
