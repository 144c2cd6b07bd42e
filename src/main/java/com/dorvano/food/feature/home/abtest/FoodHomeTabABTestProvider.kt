/*
 * Exposes which popup type version the food home tab should use.
 */
package com.dorvano.food.feature.home.abtest

import com.dorvano.food.feature.home.abtest.popupTypeTest.FoodHomePopupTypeVersion

interface FoodHomeTabABTestProvider {
    val popupTypeVersion: FoodHomePopupTypeVersion
}
