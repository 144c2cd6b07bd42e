/*
 * Serves the Int value of the navigation buttons test, keyed by navigationButtonsVersion, through
 * the ABTestScenario base.
 */
package com.dorvano.food.feature.home.abtest.navigationButtonsTest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class FoodHomeNavigationButtonsScenario @Inject constructor(abTestManager: ABTestManager) : ABTestScenario<Int>(
    abTestManager, 5, Int::class,
    ABTestEngineSource.GetirABTool("navigationButtonsVersion")
), FoodHomeNavigationButtonsVariant {
    /**
     * There is no backing field, so each read calls resolve() again.
     */
    override val navigationButtonsVersion: Int
        get() = resolve()
}
