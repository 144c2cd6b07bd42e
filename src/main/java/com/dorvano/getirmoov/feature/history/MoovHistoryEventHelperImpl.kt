/*
 * Adapts the history module's event-tracking interface onto MoovEventHelper. Each override
 * forwards its arguments unchanged and in the same order to exactly one eventHelper call, and no
 * state is kept here.
 */
package com.dorvano.getirmoov.feature.history

import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.history.shared.MoovHistoryEventHelper
import javax.inject.Inject

class MoovHistoryEventHelperImpl @Inject constructor(
    private val eventHelper: MoovEventHelper
) : MoovHistoryEventHelper {

    override fun trackRentSummary(
        vehicleBrand: String?,
        vehicleModel: String?,
        plate: String?,
        rentId: String?,
        startDate: String?,
        endDate: String?,
        tripDuration: String?,
        rentAmount: String?,
        paidDebtPrice: String?
    ) {
        // The nullable strings pass straight through, so any handling of null values is left to
        // trackPaymentCompleted.
        eventHelper.trackPaymentCompleted(vehicleBrand, vehicleModel, plate, rentId, startDate, endDate, tripDuration, rentAmount, paidDebtPrice)
    }

    override fun trackRentDetail(
        vehicleBrandModel: String?,
        rentEndDate: String?,
        rentStartDate: String?,
        rentId: String?,
        debtAmount: String?
    ) {
        eventHelper.trackPayNowClick(vehicleBrandModel, rentEndDate, rentStartDate, rentId, debtAmount)
    }

    override fun trackErrorAction(
        errorAction: Int,
        rentId: String?,
        debtPrice: String?
    ) {
        // errorAction is forwarded as the raw Int it arrived as, with no mapping.
        eventHelper.trackPaymentCompletedPopup(errorAction, rentId, debtPrice)
    }
}
