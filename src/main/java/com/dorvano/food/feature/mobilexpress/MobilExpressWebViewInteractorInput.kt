/*
 * The interactor contract the activity depends on: a setter for the page data and the fixed
 * failure marker.
 */
package com.dorvano.food.feature.mobilexpress

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.getirfood.domain.model.business.FoodWebViewBO

interface MobilExpressWebViewInteractorInput : BaseInteractorInput {
    fun setWebViewData(foodWebViewBO: FoodWebViewBO?)
    val failedResult: String
}
