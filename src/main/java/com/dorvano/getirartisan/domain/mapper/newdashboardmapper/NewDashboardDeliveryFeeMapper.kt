/*
 * Copies a delivery-fee response's text and struck flag into DeliveryFee. A null response yields
 * null rather than an empty fee.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.DeliveryFeeResponse
import com.dorvano.getirartisan.domain.model.business.DeliveryFee
import javax.inject.Inject

class NewDashboardDeliveryFeeMapper @Inject constructor() : UIMapper<DeliveryFeeResponse?, DeliveryFee?> {

    override fun mapToUIModel(responseModel: DeliveryFeeResponse?): DeliveryFee? {
        val deliveryFee = responseModel?.let { deliveryFeeResponse ->
            DeliveryFee(deliveryFeeResponse.text, deliveryFeeResponse.isStruck)
        }
        return deliveryFee
    }
}
