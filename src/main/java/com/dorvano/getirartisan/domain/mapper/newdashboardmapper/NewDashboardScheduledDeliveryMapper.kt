/*
 * Maps a nullable scheduled-delivery response to ScheduleDelivery and keeps only its text field; a
 * null response produces null, so an absent scheduled-delivery block stays absent in the business
 * model.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.ScheduledDeliveryResponse
import com.dorvano.getirartisan.domain.model.business.ScheduleDelivery

import javax.inject.Inject

class NewDashboardScheduledDeliveryMapper @Inject constructor() : UIMapper<ScheduledDeliveryResponse?, ScheduleDelivery?> {
    override fun mapToUIModel(responseModel: ScheduledDeliveryResponse?): ScheduleDelivery? {
        return responseModel?.let { ScheduleDelivery(it.text) }
    }
}
