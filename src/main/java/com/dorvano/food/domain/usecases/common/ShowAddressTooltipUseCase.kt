/*
 * Decides whether to show a tooltip warning that the user is far from the selected destination
 * address. The outer flow goes on only when the client is on first launch, debug mode is on and
 * the config holds a far-address tooltip; otherwise it completes empty. The inner callbackFlow
 * first emits the destination address, then asks LocationHelper for the last known location and
 * compares it with that address. When it is too far, it emits a shown event followed by the
 * tooltip text. Every callback path calls close(), which ends the flow.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.LocationHelper.GetLastKnownLocationCallback
import com.dorvano.food.domain.responseevents.common.ResponseEventAddressTooltip
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ShowAddressTooltipUseCase @Inject constructor(
    private val locationHelper: LocationHelper,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<AddressBO?, ResponseEventAddressTooltip>(dispatcher) {
    override suspend fun getExecutable(params: AddressBO?): Flow<ResponseEventAddressTooltip> = flow<ResponseEventAddressTooltip> {
        // If any of these checks fails, or selectedAddressFarTooltip is null, nothing is emitted.
        if (clientRepository.isFirstLaunch() && configurationRepository.isDebugMode()) {
            configurationRepository.getConfig().selectedAddressFarTooltip?.let { item ->
                val tooltips = showTooltipByDistance(params, item.distance, item.text)
                emitAll(tooltips)
            }
        }
    }

    val permissionDispatcher: CoroutineDispatcher
        get() = dispatcher

    private fun showTooltipByDistance(
        selectedAddress: AddressBO?,
        distance: Int?,
        text: String?
    ) = callbackFlow<ResponseEventAddressTooltip> {
        // With no destination address the channel closes at once, so the outer emitAll completes
        // with no events.
        val targetAddress = addressRepository.getDestinationAddress() ?: run {
            close()
            return@callbackFlow
        }
        trySend(ResponseEventAddressTooltip.UpdateAddress(targetAddress))
        locationHelper.getLastKnownLocation(object : GetLastKnownLocationCallback {
            override fun onLocationReceived(latLon: LatLon?) {
                // The address is read again rather than reusing targetAddress, so the comparison
                // uses what the repository holds when the location arrives.
                addressRepository.getDestinationAddress()?.also {
                    // Show the tooltip only when the user is farther away than the configured distance
                    if (distance != null && distance < CommonHelperImpl.distanceBetweenLatLonLocation(latLon, it.latLon)) {
                        // For example, a configured distance of 500 against a computed 800 gives
                        // 500 < 800, so these events are sent; a null distance never sends them.
                        trySend(ResponseEventAddressTooltip.SendAddressTooltipShownEvent)
                        text?.also { trySend(ResponseEventAddressTooltip.ShowAddressTooltip(text)) }
                        // If the user is within range, the flag is left unchanged on this path.
                        configurationRepository.setFirstLaunch(true)
                    }
                }
                // Closing in every outcome lets awaitClose return and the flow complete.
                close()
            }

            override fun onFailure() {
                configurationRepository.setFirstLaunch(true)
                close()
            }
        })
        // Suspends until a callback calls close(); the empty block does no cleanup.
        awaitClose {}
    }
}
