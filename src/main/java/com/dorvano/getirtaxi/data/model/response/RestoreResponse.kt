/*
 * Gathers the trip state to restore in one object: a status, one field per trip stage, the
 * selected campaign, and nullable flags for messaging, pre-tip and live location, plus the last
 * live location.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.request.chat.Location
import com.dorvano.getirtaxi.data.model.response.tripcampaign.TripCampaignItemResponse
import com.dorvano.getirtaxi.data.model.restore.ActiveTrip
import com.dorvano.getirtaxi.data.model.restore.OngoingTrip
import com.dorvano.getirtaxi.data.model.restore.PendingTrip
import com.dorvano.getirtaxi.data.model.restore.TaximeterOnCome
import com.dorvano.getirtaxi.data.model.restore.WaitingPaymentTrip

/**
 * pending may be null, while active, ongoing, waitingPayment and taximeterOnCome are declared
 * non-null.
 */
data class RestoreResponse (
    val status: String?,
    val pending: PendingTrip?,
    val active: ActiveTrip,
    val ongoing: OngoingTrip,
    val waitingPayment: WaitingPaymentTrip,
    val taximeterOnCome: TaximeterOnCome,
    val selectedCampaign: TripCampaignItemResponse?,
    val messagingEnabled: Boolean?,
    val hasPreTip: Boolean?,
    val hasLiveLocation: Boolean?,
    val lastLiveLocation: Location?
)
