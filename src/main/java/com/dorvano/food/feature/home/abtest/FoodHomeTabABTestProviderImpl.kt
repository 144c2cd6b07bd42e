/*
 * Implements the provider by reading the popup type from the injected variant on every access. No
 * value is cached here.
 */
package com.dorvano.food.feature.home.abtest

import com.dorvano.food.feature.home.abtest.popupTypeTest.FoodHomePopupTypeVariant
import com.dorvano.food.feature.home.abtest.popupTypeTest.FoodHomePopupTypeVersion
import javax.inject.Inject

class FoodHomeTabABTestProviderImpl @Inject constructor(
    private val variant: FoodHomePopupTypeVariant
) : FoodHomeTabABTestProvider {
    override val popupTypeVersion: FoodHomePopupTypeVersion
        get() = variant.popupType
}
