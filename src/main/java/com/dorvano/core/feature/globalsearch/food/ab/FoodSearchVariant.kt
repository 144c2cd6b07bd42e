package com.dorvano.core.feature.globalsearch.food.ab

// Food search version chosen by the A/B test
interface FoodSearchVariant {
  /**
   * Integer version read from the experiment, for example 2 for the linear search variant.
   */
  val version: Int
}
