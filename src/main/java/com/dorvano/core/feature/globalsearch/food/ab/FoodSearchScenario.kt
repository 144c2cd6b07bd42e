/*
 * Ties the food search version to the A/B test under the key "newFoodSearchVersion" and exposes it
 * through FoodSearchVariant.
 */
package com.dorvano.core.feature.globalsearch.food.ab

import com.dorvano.core.providers.abtestapi.engine.ABTestEngineSource
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestapi.scenario.ABTestScenario
import javax.inject.Inject

class FoodSearchScenario @Inject constructor(
  abTestManager: ABTestManager,
) : ABTestScenario<Int>(
  abTestManager,
  FOOD_SEARCH_VERSION_OLD_SEARCH_LINEAR_V2,
  Int::class,
  ABTestEngineSource.GetirABTool("newFoodSearchVersion")
), FoodSearchVariant {
  /**
   * Calls resolve() on every read, so this property does not cache the value.
   */
  override val version: Int
    get() = resolve()
}
