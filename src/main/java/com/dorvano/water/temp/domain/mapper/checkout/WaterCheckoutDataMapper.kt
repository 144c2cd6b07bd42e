/*
 * Reduces checkout data to its first-order flag, treating a null payload or a missing flag as
 * false, so the result is never null.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.CheckoutData
import com.dorvano.water.temp.domain.model.checkout.CheckoutUIModel
import javax.inject.Inject

class WaterCheckoutDataMapper @Inject constructor() : UIMapper<CheckoutData, CheckoutUIModel> {
    override fun mapToUIModel(responseModel: CheckoutData?): CheckoutUIModel {
        val isFirstOrder = responseModel?.isFirstOrder ?: false

        return CheckoutUIModel(isFirstOrder)
    }
}
