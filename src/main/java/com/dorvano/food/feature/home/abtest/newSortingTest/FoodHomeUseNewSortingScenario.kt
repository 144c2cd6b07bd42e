/*
 * Reads the Boolean useNewSorting test value through the ABTestScenario base and exposes it as
 * isUseNewSorting. Each read calls resolve() anew.
 */
package com.dorvano.food.feature.home.abtest.newSortingTest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class FoodHomeUseNewSortingScenario @Inject constructor(abTestManager: ABTestManager) : ABTestScenario<Boolean>(
    abTestManager, false, Boolean::class,
    ABTestEngineSource.GetirABTool("useNewSorting")
), FoodHomeUseNewSortingVariant {
    override val isUseNewSorting: Boolean
        get() = resolve()
}
