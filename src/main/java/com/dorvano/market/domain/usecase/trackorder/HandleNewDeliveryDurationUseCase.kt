/*
 * Builds a DeliveryDurationInformation event from an optional duration model, the order status and
 * the queue flag, and always returns it as Resource.Success. Only the text is gated by
 * shouldShowDuration; image URLs and the send-note flag are copied from the model either way.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class HandleNewDeliveryDurationUseCase @Inject constructor(
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SingleUseCase<HandleNewDeliveryDurationUseCase.Params, HandleNewDeliveryDurationUseCase.Event>(ioDispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Event> {

        // For example status 1100 or inQueue true gives an empty string, while a showable duration
        // with no model gives null text.
        val deliveryDuration =
            if (shouldShowDuration(params.orderStatus, params.inQueue)) {
                params.deliveryDuration?.text
            } else
                ""
        return Resource.Success(
            Event.DeliveryDurationInformation(
                text = deliveryDuration,
                startImageURL = params.deliveryDuration?.startImageURL,
                sendNoteIconURL = params.deliveryDuration?.sendNoteIconURL,
                isSendNoteEnabled = params.deliveryDuration?.isSendNoteEnabled ?: false,
            )
        )
    }

    // The duration text is hidden for order status 1100 or while the order is queued
    fun shouldShowDuration(orderStatus: Int?, inQueue: Boolean?): Boolean {
        // A null status or a null queue flag counts as showable, since only an exact 1100 or an
        // explicit true hides the text.
        return (orderStatus != 1100) and (inQueue != true)
    }

    data class Params(
        val deliveryDuration: DeliveryDurationModel?,
        val orderStatus: Int?,
        val inQueue: Boolean?
    )

    data class DeliveryDurationModel(
        val text: String?,
        val startImageURL: String?,
        val isSendNoteEnabled: Boolean,
        val sendNoteIconURL: String?,
    )

    sealed class Event : TrackOrderEvent {
        data class DeliveryDurationInformation(
            val text: String?,
            val startImageURL: String?,
            val isSendNoteEnabled: Boolean = true,
            val sendNoteIconURL: String?,
        ) : Event()
    }
}
