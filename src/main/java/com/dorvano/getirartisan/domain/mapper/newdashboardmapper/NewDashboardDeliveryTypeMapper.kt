/*
 * Copies a delivery-type response's icon and tiny icon into DeliveryType. A null response yields
 * null, so a delivery option without a type keeps a null type.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.DeliveryTypeResponse
import com.dorvano.getirartisan.domain.model.business.DeliveryType
import javax.inject.Inject

class NewDashboardDeliveryTypeMapper @Inject constructor() : UIMapper<DeliveryTypeResponse?, DeliveryType?> {

    override fun mapToUIModel(responseModel: DeliveryTypeResponse?): DeliveryType? {
        val deliveryType = responseModel?.let { deliveryTypeResponse ->
            DeliveryType(deliveryTypeResponse.icon, deliveryTypeResponse.tinyIcon)
        }
        return deliveryType
    }
}
