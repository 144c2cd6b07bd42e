/*
 * Turns the pending deep link held by the configuration repository into a navigation action for
 * the chat, trip-cancel or rate screen, chosen by its page id. Reading deepLinkAction consumes the
 * stored link: when data is present it is reset, even if no action could be built, so a second
 * read returns null.
 */
package com.dorvano.getirtaxi.helper.deeplink

import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.common.deeplink.TaxiDeepLinkAction
import com.dorvano.getirtaxi.common.deeplink.TaxiDeepLinkHandler
import com.dorvano.getirtaxi.domain.model.trip.CancelTripScenario
import javax.inject.Inject

@Suppress("SENSELESS_COMPARISON")
class TaxiDeepLinkHandlerImpl @Inject constructor(
    private val configurationRepository: ConfigurationRepository
): TaxiDeepLinkHandler {

    /**
     * Returns null when nothing is stored, the page id matches none of the constants, or a field
     * that page needs is null.
     */
    override val deepLinkAction: TaxiDeepLinkAction?
        get() {
        var deeplinkAction: TaxiDeepLinkAction? = null
        configurationRepository.getDeeplinkAction()?.data?.let { data ->
            when (data.pageId) {
                PAGE_TAXI_CHAT -> {
                    deeplinkAction = data.taxiTripId?.let {
                        TaxiDeepLinkAction.NavigateTo.ChatScreen(tripId = it)
                    }
                }
                PAGE_TAXI_TRIP_CANCEL -> {
                    // The trip id, fee, cancelled status and vehicle type must all be present and
                    // the fee non-negative; with a fee of -1, for example, no action is built.
                    if (data.taxiTripId != null
                        && data.taxiUnfairCancellationFee != null
                        && data.taxiUnfairCancellationFee!! >= 0
                        && data.taxiTripCancelledStatus != null
                        && data.taxiVehicleType != null
                    ) {
                        // The scenario is fixed to a driver-initiated cancellation with no
                        // objection, whatever the link carries.
                        deeplinkAction = TaxiDeepLinkAction.NavigateTo.TripCancelScreen(
                            cancelScenario = CancelTripScenario(
                                owner = "DRIVER",
                                objectionMade = false
                            ),
                            tripId = data.taxiTripId!!,
                            fee = data.taxiUnfairCancellationFee!!,
                            status = data.taxiTripCancelledStatus!!,
                            vehicleType = data.taxiVehicleType!!
                        )
                    }
                }
                PAGE_TAXI_TRIP_RATE -> {
                    deeplinkAction = data.taxiTripId?.let {
                        TaxiDeepLinkAction.NavigateTo.RateScreen(tripId = it)
                    }
                }
                else -> {}
            }
            // Runs for every stored link, including unmatched page ids.
            configurationRepository.resetDeeplinkActions()
        }
        return deeplinkAction
    }

    /**
     * Page ids compared against data.pageId to pick the target screen.
     */
    companion object {
        private const val PAGE_TAXI_CHAT = 724
        private const val PAGE_TAXI_TRIP_CANCEL = 723
        private const val PAGE_TAXI_TRIP_RATE = 721
    }
}
