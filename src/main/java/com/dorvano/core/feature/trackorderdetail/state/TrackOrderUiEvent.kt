/*
 * Closed set of events for the track order detail screen, sharing the ButtonClicked and
 * HideKeyboard shapes with the effect type; the sealed interface lets a when handle every case
 * exhaustively.
 */
package com.dorvano.core.feature.trackorderdetail.state

import com.dorvano.core.feature.ordersuccess.model.business.Product
import com.dorvano.core.feature.trackorderdetail.data.model.request.AddNoteRequest
import com.dorvano.core.feature.trackorderdetail.mapper.CancelReasonUIData

sealed interface TrackOrderUiEvent {

    /**
     * Fields are var, so reassigning one after creation changes this event's equals and hashCode
     * result.
     */
    data class ButtonClicked(
        var orderId: String? = null,
        var actionType: Int,
        var addNoteRequest: AddNoteRequest? = null
    ) :
        TrackOrderUiEvent
    data object OnBack : TrackOrderUiEvent
    data object HideKeyboard : TrackOrderUiEvent
    data class ProductClicked(val product : Product) : TrackOrderUiEvent
    data class CancelOrder(val orderId : String, val cancelOrder : CancelReasonUIData) : TrackOrderUiEvent
}
