/*
 * Wraps a delivery-disabled response's icon and text into DeliveryDisabled. A null response yields
 * null, which lets NewDashboardDeliveryOptionMapper pass a missing part straight through.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.DeliveryDisabledResponse
import com.dorvano.getirartisan.domain.model.business.DeliveryDisabled
import javax.inject.Inject

class NewDashboardDeliveryDisabledMapper @Inject constructor() : UIMapper<DeliveryDisabledResponse?, DeliveryDisabled?> {

    override fun mapToUIModel(responseModel: DeliveryDisabledResponse?): DeliveryDisabled? {
        val deliveryDisabled = responseModel?.let { deliveryDisabledResponse ->
            DeliveryDisabled(deliveryDisabledResponse.icon, deliveryDisabledResponse.text)
        }
        return deliveryDisabled
    }
}
