/*
 * Routes the events of several track-order use cases to the view model, emitting most of them as
 * UI states on uiState. Other events are passed to view model methods, such as the address,
 * delivery duration and cancel reason events. Map marker events overwrite the model's stored
 * origin and destination before they are emitted. Events are handled one at a time in emit, so a
 * slow branch such as the order-completed delay holds up the events after it.
 */
package com.dorvano.market.feature.track

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.market.domain.usecase.trackorder.GetOrderCancelReasonUseCase
import com.dorvano.market.domain.usecase.trackorder.GetOrderStatusUseCase
import com.dorvano.market.domain.usecase.trackorder.HandleNewDeliveryDurationUseCase
import com.dorvano.market.domain.usecase.trackorder.HandleOrderUseCase
import com.dorvano.market.domain.usecase.trackorder.SetupMapUseCase
import com.dorvano.market.domain.usecase.trackorder.TrackOrderEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TrackOrderEventCollector(
    private val model: TrackOrderViewModel
) : FlowCollector<TrackOrderEvent> {

    override suspend fun emit(event: TrackOrderEvent) {
        handleTrackOrderEvent(event)
    }

    private suspend fun handleTrackOrderEvent(event: TrackOrderEvent) {
        when (event) {
            is HandleOrderUseCase.Event.DestinationAddress -> model.showAddressInfo(
                event.addressBO,
                event.addressTitle
            )

            is HandleOrderUseCase.Event.OnOrderCompleted -> {
                // This return leaves the whole handler, so an order already marked COMPLETED skips
                // both the delay and the restart.
                if (model.orderStatus == GetOrderStatusUseCase.OrderStatus.COMPLETED) return

                // The delay suspends emit, so the upstream flow does not move on until the delay
                // and the restart finish, unless it buffers.
                delay(event.delayMillis)
                model.restartRequired()
            }

            is HandleOrderUseCase.Event.BatchedOrderData -> {
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.BatchedOrderData(
                        event.titleText,
                        event.subTitleText,
                        event.iconUrl,
                        event.batched
                    )
                )
            }

            is HandleOrderUseCase.Event.OrderTimeline -> {
                // The selected stage is looked up by the timeline's own selectedTimelineStageId.
                // If no stage matches, the courier icon is passed as null.
                val selectedStage =
                    model.findTimelineStageById(
                        event.orderTimeline,
                        event.orderTimeline.selectedTimelineStageId
                    )
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.OrderTimeline(
                        event.orderTimeline,
                        selectedStage?.courierIconURL
                    )
                )
                // Speech handling runs only after the timeline state has been emitted.
                model.handleTimeLineSpeechText(event.orderTimeline)
            }

            is HandleOrderUseCase.Event.CancelledOrderTimeline -> {
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.CancelledOrderTimeline(
                        timelineDetail = event.status
                    )
                )
            }

            is HandleOrderUseCase.Event.ShowCourier -> {
                // Only the courier's picture URL and name reach the UI.
                val courier = event.courier
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.CourierInfoState(
                        courier.picURL,
                        courier.name
                    )
                )
            }

            // UnexpectedFlow is a single object matched by equality. It ends tracking with the
            // service that is currently active in the configuration repository.
            HandleOrderUseCase.Event.UnexpectedFlow -> {
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.EndOrderTracking(
                        model.configurationRepository.getCurrentActiveService()
                    )
                )
            }

            is HandleNewDeliveryDurationUseCase.Event.DeliveryDurationInformation -> {
                // Each value is read from the event through its read accessor and passed straight
                // on.
                model.showDeliveryDuration(
                    event.readText(),
                    event.readStartImageURL(),
                    event.readSendNoteEnabled(),
                    event.readSendNoteIconURL()
                )

            }

            is GetOrderCancelReasonUseCase.Event.Success -> {
                // The cancel reason and the prompt can each be null, and onOrderCancelled receives
                // them as they are.
                model.onOrderCancelled(
                    event.getCancelReasonOrNull(),
                    event.getPromptModelOrNull()
                )
            }

            is SetupMapUseCase.Event.UpdateCourierMarker -> {
                // Unlike MapEventCollector, this branch has no duplicate check. The origin is
                // always overwritten with the event's position, and the marker is always emitted.
                model.originLatLon = event.latLon
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.HandleBasketMarker(
                        event.latLon,
                        event.isShouldAnimateValue
                    )
                )
            }

            is SetupMapUseCase.Event.UpdateDeliveryDestinationMarker -> {
                // The destination is likewise overwritten and emitted on every event.
                model.destinationLatLon = event.latLon
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.UpdateDeliveryDestinationMarker(
                        event.latLon
                    )
                )
            }

            is SetupMapUseCase.Event.CenterMapComponents -> {
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.CenterMapComponents(
                        event.latLons
                    )
                )
            }

            // Loading produces no UI change, and only Success is acted on.
            GetOrderCancelReasonUseCase.Event.Loading -> Unit
        }
    }
}
