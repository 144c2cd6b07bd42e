/*
 * Turns map interactions into state for an address-from-map screen: it checks location
 * availability, fetches the last known position, reverse-geocodes map coordinates to an address
 * string, resolves a place id to coordinates and sends an analytics event. Results from the
 * location helper go to locationEvents, and results from the places helper go to events. Each is a
 * StateFlow that keeps only its latest value. The search-on-map flag stays false until
 * loadSearchOnMapConfig copies it from the configuration repository.
 */
package com.dorvano.getirtaxi.feature.address.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorvano.analytics.providers.proxyanalytics.events.BiTaksiEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.AutoCompleteData
import com.dorvano.core.domain.model.business.ReverseGeoCoding
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.ErrorActionType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Only placesHelper is passed at creation time through the assisted factory; the location and
 * resource helpers come from the dependency graph.
 */
class TaxiAddressFromMapViewModel @AssistedInject constructor(
    @param:Assisted private val placesHelper: PlacesHelper,
    private val locationHelper: LocationHelper,
    private val resourceHelper: ResourceHelper
) : TaxiBaseViewModel() {

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            placesHelper: PlacesHelper
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Whatever modelClass is requested, this returns a TaxiAddressFromMapViewModel
                    // through an unchecked cast to T.
                    return assistedFactory.create(placesHelper) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(placesHelper: PlacesHelper): TaxiAddressFromMapViewModel
    }

    /**
     * This stays false until loadSearchOnMapConfig runs, and isSearchOnMapEnabled reports it as it
     * stands.
     */
    private var searchOnMapEnabled: Boolean = false
    /**
     * This is read only by trackAddressPickedFromMap, which leaves the address type parameter out
     * while it is null.
     */
    var addressType: Int? = null
    var selectedAddress: AddressDetail? = null

    /**
     * A StateFlow does not re-emit a value equal to its current one, so resetEvent puts it back to
     * Idle between events.
     */
    private val mutableEvents =
        MutableStateFlow<TaxiAddressFromMapEvent>(TaxiAddressFromMapEvent.Idle)
    val events: StateFlow<TaxiAddressFromMapEvent> = mutableEvents

    /**
     * Nothing here resets this flow, so it keeps the last location outcome until a later callback
     * replaces it.
     */
    private val mutableLocationEvents =
        MutableStateFlow<TaxiAddressFromMapLocationEvent>(TaxiAddressFromMapLocationEvent.Idle)
    val locationEvents: StateFlow<TaxiAddressFromMapLocationEvent> = mutableLocationEvents

    fun checkLocationFunctionality() {
        // Each of the three callback paths sets its own event: a requested dialog means location
        // is not functional, enabled means functional, and a result means a settings change is
        // needed. The errorType and the result object are both ignored.
        locationHelper.checkLocationFunctionality(object : LocationHelper.CheckLocationFunctionalityCallback {
            override fun onDialogRequested(errorType: Int) {
                mutableLocationEvents.value = TaxiAddressFromMapLocationEvent.LocationIsNotFunctional
            }

            override fun onLocationEnabled() {
                mutableLocationEvents.value = TaxiAddressFromMapLocationEvent.LocationIsFunctional
            }

            override fun onResult(anyObject: Any?) {
                mutableLocationEvents.value = TaxiAddressFromMapLocationEvent.LocationOnSettingChangeRequired
            }
        })
    }

    /**
     * The message and button texts are looked up by resource name. The prompt carries the
     * go-to-permission-settings action value so the handler can open the settings.
     */
    fun buildSettingsPrompt(): PromptModel {
        val dialogBO = DialogBO().apply {
            message = resourceHelper.getStringByName("gtaddress_from_map_settings_message")
            positiveButton.text = resourceHelper.getStringByName("gadialog_buttonYES")
            negativeButton.text = resourceHelper.getStringByName("gadialog_buttonNO")
        }
        return PromptModel(
            0,
            ErrorActionType.GO_TO_PERMISSION_SETTINGS.value,
            dialogBO,
            null
        )
    }

    fun requestLastKnownLocation() {
        locationHelper.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
            override fun onFailure() {
                mutableLocationEvents.value = TaxiAddressFromMapLocationEvent.GetLastKnownLocationFailed
            }

            // A null location still counts as success, with both coordinates null in the
            // LocationDetail, rather than being reported as a failure.
            override fun onLocationReceived(location: LatLon?) {
                mutableLocationEvents.value = TaxiAddressFromMapLocationEvent.GetLastKnownLocationSuccess(
                    LocationDetail(location?.latitude, location?.longitude)
                )
            }
        })
    }

    fun isSearchOnMapEnabled(): Boolean = searchOnMapEnabled

    fun reverseGeocode(latLon: LatLon?) {
        placesHelper.reverseGeocode(latLon, object : PlacesHelper.GeocodingCallback {
            // On failure or no location nothing is emitted, so events keeps its previous value.
            override fun onFail() = Unit

            override fun onNoLocation() = Unit

            override fun onSuccess(
                address: String,
                number: String,
                postalCode: String,
                shouldShowPostalCode: Boolean,
                countryCode: String,
                streetName: String,
                city: String,
                state: String,
                country: String,
                area: String,
                subLocality: String
            ) {
                // Only the formatted address string is forwarded, and the other geocoding fields
                // are dropped.
                mutableEvents.value = TaxiAddressFromMapEvent.GeocodingSuccess(address)
            }
        })
    }

    fun resolvePlace(id: String) {
        // The place id is wrapped in AutoCompleteData with its other two fields null. Failure
        // emits nothing.
        placesHelper.resolvePlace(AutoCompleteData(id, null, null), object : PlacesHelper.ResolvePlaceCallback {
            override fun onFail() = Unit

            override fun onPlaceResolved(latLon: LatLon) {
                mutableEvents.value = TaxiAddressFromMapEvent.ResolvePlaceSuccess(
                    LocationDetail(latLon.latitude, latLon.longitude)
                )
            }
        })
    }

    fun resetEvent() {
        mutableEvents.value = TaxiAddressFromMapEvent.Idle
    }

    fun trackAddressPickedFromMap() {
        val params = HashMap<BaseParams, Any>()
        // The service type is always sent as the same fixed value, whatever addressType holds.
        params[CommonParams.ServiceType] = 7
        addressType?.let { params[CommonParams.AddressType] = it }
        analyticsHelper.sendEvent(BiTaksiEvents.GetirbitaksiAddressPickedFromMap, params)
    }

    fun loadSearchOnMapConfig() {
        // When there is no config, or it has no reverse-geocoding section, a default-constructed
        // ReverseGeoCoding supplies the flag.
        val reverseGeoCoding = configurationRepository.config?.reverseGeoCoding ?: ReverseGeoCoding()
        searchOnMapEnabled = reverseGeoCoding.isSearchOnMapMovementEnabled
    }
}
