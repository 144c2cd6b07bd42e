/*
 * Wraps a discount-amount response's value into DiscountAmount. A null response yields null. The
 * lambda parameter, though named deliveryFeeResponse, is the DiscountAmountResponse.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.DiscountAmountResponse
import com.dorvano.getirartisan.domain.model.business.DiscountAmount
import javax.inject.Inject

class NewDashboardDiscountAmountMapper @Inject constructor() : UIMapper<DiscountAmountResponse?, DiscountAmount?> {

    override fun mapToUIModel(responseModel: DiscountAmountResponse?): DiscountAmount? {
        val discountAmount = responseModel?.let { deliveryFeeResponse ->
            DiscountAmount(deliveryFeeResponse.value)
        }
        return discountAmount
    }
}
