/*
 * Contract for reading the popup type version chosen for the home.
 */
package com.dorvano.food.feature.home.abtest.popupTypeTest

interface FoodHomePopupTypeVariant {
    val popupType: FoodHomePopupTypeVersion

    companion object {}
}
