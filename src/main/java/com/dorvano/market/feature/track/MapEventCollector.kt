/*
 * Turns map setup events into UI state emissions on the view model's uiState. Courier and
 * destination marker events are dropped when their position equals the position the model already
 * holds; when they pass, the model's stored position is taken from the shared originRef or
 * destinationRef holder the caller passed in. Map centering requests are always forwarded.
 */
package com.dorvano.market.feature.track

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.market.domain.usecase.trackorder.SetupMapUseCase
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MapEventCollector(
    private val model: TrackOrderViewModel,
    private val originRef: Ref.ObjectRef<LatLon?>,
    private val destinationRef: Ref.ObjectRef<LatLon?>
) : FlowCollector<SetupMapUseCase.Event> {

    override suspend fun emit(event: SetupMapUseCase.Event) {
        handleMapEvent(event)
    }

    private suspend fun handleMapEvent(event: SetupMapUseCase.Event) {
        // Any Event subtype other than the three handled here throws NoWhenBranchMatchedException.
        when (event) {
            is SetupMapUseCase.Event.UpdateCourierMarker -> {
                // A repeated courier position, equal to model.originLatLon, produces no marker
                // update.
                if (event.latLon != model.originLatLon) {
                    model.originLatLon = originRef.element
                    model.uiState.emit(
                        TrackOrderViewModel.TrackOrderUiStateModel.HandleBasketMarker(
                            event.latLon,
                            event.isShouldAnimateValue
                        )
                    )
                }
            }

            is SetupMapUseCase.Event.UpdateDeliveryDestinationMarker -> {
                // Same duplicate check as the courier branch, against model.destinationLatLon.
                if (event.latLon != model.destinationLatLon) {
                    model.destinationLatLon = destinationRef.element
                    model.uiState.emit(
                        TrackOrderViewModel.TrackOrderUiStateModel.UpdateDeliveryDestinationMarker(
                            event.latLon
                        )
                    )
                }
            }

            is SetupMapUseCase.Event.CenterMapComponents -> {
                // Centering has no duplicate check, so every event reaches the UI.
                model.uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.CenterMapComponents(
                        event.latLons
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
