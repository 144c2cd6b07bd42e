/*
 * Declares a Boolean A/B test scenario keyed "useNewRestaurantDetail", built from the injected
 * ABTestManager, false and Boolean::class. It answers the variant interface by calling the base
 * class's resolve().
 */
package com.dorvano.food.feature.restaurantmenu.abtest

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class FoodRouteNewRestaurantDetailScenario @Inject constructor(
    abTestManager: ABTestManager
) : ABTestScenario<Boolean>(
    abTestManager,
    false,
    Boolean::class,
    ABTestEngineSource.GetirABTool("useNewRestaurantDetail")
), FoodRouteNewRestaurantDetailVariant {
    override fun isNewRestaurantDetailEnabled(): Boolean = resolve()
}
