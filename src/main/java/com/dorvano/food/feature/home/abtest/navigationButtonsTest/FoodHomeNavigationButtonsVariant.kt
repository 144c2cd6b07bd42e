/*
 * Contract for reading the Int version of the navigation buttons test.
 */
package com.dorvano.food.feature.home.abtest.navigationButtonsTest

interface FoodHomeNavigationButtonsVariant {
    val navigationButtonsVersion: Int
}
