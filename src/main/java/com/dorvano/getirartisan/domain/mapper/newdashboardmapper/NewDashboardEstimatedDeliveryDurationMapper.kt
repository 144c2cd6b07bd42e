/*
 * Turns a nullable estimated-delivery-duration response into the business
 * EstimatedDeliveryDuration by copying title, text and value as they are; a null response maps to
 * null, so absent fields can be passed straight in.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.EstimatedDeliveryDurationResponse
import com.dorvano.getirartisan.domain.model.business.EstimatedDeliveryDuration

import javax.inject.Inject

class NewDashboardEstimatedDeliveryDurationMapper @Inject constructor() : UIMapper<EstimatedDeliveryDurationResponse?, EstimatedDeliveryDuration?> {
    override fun mapToUIModel(responseModel: EstimatedDeliveryDurationResponse?): EstimatedDeliveryDuration? {
        return responseModel?.let { EstimatedDeliveryDuration(it.title, it.text, it.value) }
    }
}
