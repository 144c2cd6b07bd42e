/*
 * Emits a tooltip state when the selected destination address is farther from the device's last
 * known location than a configured distance. The outer flow runs only when the client repository
 * reports first launch, debug mode is on and the config holds a far-address tooltip entry. It then
 * forwards everything from a channel flow that turns the callback-based location request into at
 * most one ShowAddressTooltip before completing.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.market.feature.checkoutmvvm.event.AddressTooltipState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class AddressIsFarAwayUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    private val locationHelper: LocationHelper
) : FlowUseCase<Unit, AddressTooltipState>(dispatcher) {

    /**
     * If any of those checks fails, the flow completes without emitting anything.
     */
    override suspend fun getExecutable(params: Unit): Flow<AddressTooltipState> {
        return flow {
            if (clientRepository.isFirstLaunch() && configurationRepository.isDebugMode())
                configurationRepository.getConfig().selectedAddressFarTooltip?.run {
                    // The qualified this is needed because inside run the receiver is the tooltip
                    // config object, whose distance and text are passed on.
                    emitAll(this@AddressIsFarAwayUseCase.showAddressBottomSheet(distance, text))
                }
        }
    }

    fun showAddressBottomSheet(distance: Int?, addressText: String?) =
        channelFlow {
            // Without a destination address there is nothing to compare against, so the flow
            // completes empty before any location is requested.
            if (addressRepository.getDestinationAddress() == null) {
                close()
                return@channelFlow
            }

            val callback = object : LocationHelper.GetLastKnownLocationCallback {
                override fun onFailure() {
                    // On failure no tooltip is sent, but the first-launch flag is still set to
                    // true.
                    configurationRepository.setFirstLaunch(true)
                    close()
                }

                override fun onLocationReceived(latLon: LatLon?) {

                    // The address is read again when the location arrives; if it is null, nothing
                    // is sent and the flow closes.
                    addressRepository.getDestinationAddress()?.let { selectedAddress ->

                        // Show the tooltip only when the user is farther from the selected address than allowed
                        distance?.let {
                            // With a threshold of 500 and a computed distance of 800 the tooltip
                            // is sent; 500 or less sends nothing, as does a null threshold.
                            if (it < CommonHelperImpl.distanceBetweenLatLonLocation(
                                    latLon,
                                    selectedAddress.latLon
                                )
                            ) {
                                addressText?.let {
                                    // trySend is used because the callback is not a suspend
                                    // function.
                                    trySend(AddressTooltipState.ShowAddressTooltip(message = it))
                                }
                                configurationRepository.setFirstLaunch(true)
                            }
                        }
                    }
                    // Closing here ends awaitClose, so the flow completes after a single location
                    // result.
                    close()
                }
            }
            locationHelper.getLastKnownLocation(callback)
            // Suspends until a callback calls close(); without it the channelFlow would finish
            // before the location arrives.
            awaitClose()
        }
}
