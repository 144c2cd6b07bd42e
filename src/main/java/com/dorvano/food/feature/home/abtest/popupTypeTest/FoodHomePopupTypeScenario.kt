/*
 * Resolves the popup type test as an Int through the ABTestScenario base. Each read converts that
 * Int to a FoodHomePopupTypeVersion.
 */
package com.dorvano.food.feature.home.abtest.popupTypeTest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class FoodHomePopupTypeScenario @Inject constructor(abTestManager: ABTestManager) : ABTestScenario<Int>(
    abTestManager, FoodHomePopupTypeVersion.PANEL_POP_UP.type, Int::class,
    ABTestEngineSource.GetirABTool("getirFoodPopupType")
), FoodHomePopupTypeVariant {
    override val popupType: FoodHomePopupTypeVersion
        get() = when (resolve()) {
            FoodHomePopupTypeVersion.PANEL_POP_UP.type -> FoodHomePopupTypeVersion.PANEL_POP_UP
            FoodHomePopupTypeVersion.BRAZE_IN_APP_MESSAGE.type -> FoodHomePopupTypeVersion.BRAZE_IN_APP_MESSAGE
            else -> FoodHomePopupTypeVersion.PANEL_POP_UP
        }
}
