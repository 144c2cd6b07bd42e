/*
 * Shared view model that carries address-screen events through two state flows and sends address
 * analytics. emitEvent and emitAddressEvent overwrite each flow's value, so collectors see only
 * the latest event, and an event equal to the current value is not delivered again. The tracking
 * methods build a parameter map with service type 7 and send it through analyticsHelper.
 * trackNearbyAddresses calls trackRegisteredAddress once per saved client address.
 */
package com.dorvano.getirtaxi.feature.address

import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.BiTaksiEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.BiTaksiParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class TaxiAddressSelectionSharedViewModel @Inject constructor(
) : TaxiBaseViewModel() {
    /**
     * Both flows start at Idle, so a new collector first receives Idle.
     */
    private val eventFlow = MutableStateFlow<TaxiAddressSelectionEvent>(TaxiAddressSelectionEvent.Idle)
    val events: StateFlow<TaxiAddressSelectionEvent> = eventFlow

    private val addressEventFlow = MutableStateFlow<TaxiAddressSelectedEvent>(TaxiAddressSelectedEvent.Idle)
    val addressEvents: StateFlow<TaxiAddressSelectedEvent> = addressEventFlow

    /**
     * When set before trackAddressClicked, it is sent as the address type; null leaves that
     * parameter out.
     */
    var selectedType: Int? = null
    var selectedAddress: AddressDetail? = null
    var lastAddress: AddressDetail? = null

    fun emitEvent(event: TaxiAddressSelectionEvent) {
        eventFlow.value = event
    }

    fun emitAddressEvent(event: TaxiAddressSelectedEvent) {
        addressEventFlow.value = event
    }

    /**
     * Sends one registered-address event, passing the caller's source and distance through
     * unchanged.
     */
    fun trackRegisteredAddress(source: String, distance: Int) {
        val params = hashMapOf<BaseParams, Any>(
            CommonParams.ServiceType to 7,
            CommonParams.Source to source,
            BiTaksiParams.Distance to distance
        )
        analyticsHelper.sendEvent(BiTaksiEvents.GetirbitaksiRegisteredAddress, params)
    }

    fun trackAddressClicked(address: AddressDetail) {
        val params = hashMapOf<BaseParams, Any>(CommonParams.ServiceType to 7)
        params[CommonParams.Source] = SegmentSource.ADDRESS_PAGE.value
        selectedType?.let {
            params[CommonParams.AddressType] = it
        }

        // Type 0 is a registered address, type 1 a popular one; other types are not tracked.
        val events = when (address.type) {
            0 -> BiTaksiEvents.GetirbitaksiRegisteredAddressClicked
            1 -> BiTaksiEvents.GetirbitaksiPopularAddressClicked
            else -> return
        }
        analyticsHelper.sendEvent(events, params)
    }

    fun trackNearbyAddresses(locationDetail: LocationDetail?) {
        // Sends nothing when the client's addressList is null; otherwise it sends one event per
        // address, in list order.
        clientRepository.getClient().addressList?.let { addressList ->
            for (addressBO in addressList) {
                trackRegisteredAddress(
                    source = SegmentSource.ADDRESS_PAGE.value,
                    distance = CommonHelperImpl.distanceBetweenLatLonLocation(
                        locationDetail?.lon?.toDouble()?.let { lon ->
                            locationDetail.lat?.toDouble()?.let { lat -> LatLon(lat, lon) }
                        },
                        LatLon(addressBO.lat, addressBO.lon)
                    )
                )
            }
        }
    }

}
