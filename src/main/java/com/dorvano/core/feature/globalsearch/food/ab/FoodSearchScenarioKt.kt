/*
 * Declares food search version 2, which FoodSearchScenario passes to ABTestScenario.
 */
package com.dorvano.core.feature.globalsearch.food.ab

const val FOOD_SEARCH_VERSION_OLD_SEARCH_LINEAR_V2: Int = 2
