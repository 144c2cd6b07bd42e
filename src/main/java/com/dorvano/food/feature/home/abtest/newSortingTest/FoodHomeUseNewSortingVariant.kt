/*
 * Contract for reading whether the home should use the new sorting.
 */
package com.dorvano.food.feature.home.abtest.newSortingTest

interface FoodHomeUseNewSortingVariant {
    val isUseNewSorting: Boolean
}
