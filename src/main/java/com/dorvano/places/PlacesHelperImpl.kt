/*
 * Bridges the app's place features to the Google Places SDK and the platform Geocoder:
 * autocomplete suggestions, resolving a chosen suggestion to coordinates, and turning a map
 * position into address parts. autoComplete opens an autocomplete session token if none exists,
 * and resolvePlace sends that same token with its fetch request. A successful fetch clears the
 * token, so the next query starts a new session. Each SDK or geocoder result goes through a
 * companion function that converts it and reports to the matching PlacesHelper callback, with
 * onFail or onNoLocation when there is nothing usable.
 */
package com.dorvano.places

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.util.Enums as AddressFormEnums
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.AutoCompleteData
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * Only the application context is used, so the client does not keep an Activity alive.
 */
@StabilityInferred(parameters = 0)
class PlacesHelperImpl(
    context: Context,
    secretsHelper: SecretsHelper,
    private val geocoder: Geocoder,
    private val logger: Logger
) : PlacesHelper {

    private val placesClient: PlacesClient
    /**
     * Shared by autoComplete and resolvePlace. It is null before the first query and after each
     * successful place fetch.
     */
    private var sessionToken: AutocompleteSessionToken? = null

    init {
        // Places must be initialized before createClient is called, so these two steps must stay
        // in this order.
        Places.initializeWithNewPlacesApiEnabled(context.applicationContext, secretsHelper.getSecret8())
        placesClient = Places.createClient(context.applicationContext)
    }

    override fun autoComplete(
        query: String,
        currentLatLon: LatLon?,
        autoCompleteCallback: PlacesHelper.AutoCompleteCallback
    ) {
        // The token is reused while typing continues, so every query in one search belongs to a
        // single session until a place is resolved.
        if (sessionToken == null) {
            sessionToken = AutocompleteSessionToken.newInstance()
        }
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(sessionToken)
            .setQuery(query)
        // With no current position no origin is set, so predictions may come back without a
        // distance.
        if (currentLatLon != null) {
            request.setOrigin(LatLng(currentLatLon.latitude, currentLatLon.longitude))
        }
        placesClient.findAutocompletePredictions(request.build())
            .addOnSuccessListener {
                handleAutoCompleteResponse(autoCompleteCallback, it)
            }
            .addOnFailureListener { exception: Exception ->
                onAutoCompleteFailure(autoCompleteCallback, exception)
            }
    }

    override fun reverseGeocode(
        cameraLocation: LatLon?,
        geocodingCallback: PlacesHelper.GeocodingCallback
    ) {
        // A null location returns at once and no callback is invoked, so callers get no reply at
        // all.
        if (cameraLocation == null)
            return
        // If Geocoder.isPresent throws, the error is logged and the code goes on as if no geocoder
        // exists, which ends in onNoLocation.
        val hasGeocoder = try {
            Geocoder.isPresent()
        } catch (ex: Exception) {
            logger.logErrorThrowable(
                PlacesHelperImpl::class.java.simpleName, ex.localizedMessage, ex
            )
            false
        }
        if (hasGeocoder) {
            // The lookup runs on the shared AsyncTask thread pool, not the caller's thread, and
            // the task hands its Address, possibly null, to deliverGeocodeResult.
            ReverseGeocodeTask(geocoder, cameraLocation) { address ->
                deliverGeocodeResult(geocodingCallback, address)
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            geocodingCallback.onNoLocation()
        }
    }

    override fun resolvePlace(
        autoCompleteData: AutoCompleteData,
        resolvePlaceCallback: PlacesHelper.ResolvePlaceCallback
    ) {
        val placeId = autoCompleteData.placeId
        // Only location and display name are requested from the SDK.
        val placeFields = listOf(Place.Field.LOCATION, Place.Field.DISPLAY_NAME)
        val request = FetchPlaceRequest.builder(placeId ?: "", placeFields)

        // If no autocomplete has run since the last resolve, the token here is null. A failed
        // fetch leaves the token in place for the next attempt.
        request.setSessionToken(sessionToken)
        placesClient.fetchPlace(request.build()).addOnSuccessListener {
            handleFetchPlaceResponse(this, resolvePlaceCallback, it)
        }.addOnFailureListener { exception ->
            onResolvePlaceFailure(resolvePlaceCallback, exception)
        }
    }

    /**
     * These helpers get the instance as a parameter when they need its private token or logger.
     */
    private companion object {
        fun onResolvePlaceFailure(
            resolvePlaceCallback: PlacesHelper.ResolvePlaceCallback,
            exception: Exception
        ) {
            resolvePlaceCallback.onFail()
        }

        fun handleFetchPlaceResponse(
            placesHelperImpl: PlacesHelperImpl,
            resolvePlaceCallback: PlacesHelper.ResolvePlaceCallback,
            response: FetchPlaceResponse
        ) {
            // Cleared before the result is checked, so the session ends on any successful
            // response, even when no coordinates are found below.
            placesHelperImpl.sessionToken = null
            var latLon: LatLon? = null
            val latLng = response.place.location
            if (latLng != null) {
                latLon = LatLon(latLng.latitude, latLng.longitude)
            } else {
                // No exact position: use the result of the viewport corners instead
                val viewPort = response.place.viewport
                if (viewPort != null) {
                    try {
                        // If this calculation throws, the error is logged and latLon stays null,
                        // which leads to onFail.
                        latLon = CommonHelperImpl.calculateLatLon(
                            LatLon(
                                viewPort.northeast.latitude, viewPort.northeast.longitude
                            ), LatLon(
                                viewPort.southwest.latitude, viewPort.southwest.longitude
                            )
                        )
                    } catch (e: Exception) {
                        placesHelperImpl.logger.logErrorThrowable(
                            PlacesHelperImpl::class.java.simpleName, e.localizedMessage, e
                        )
                    }
                }
            }
            if (latLon != null) {
                resolvePlaceCallback.onPlaceResolved(latLon)
            } else {
                resolvePlaceCallback.onFail()
            }
        }

        fun onAutoCompleteFailure(
            autoCompleteCallback: PlacesHelper.AutoCompleteCallback,
            exception: Exception
        ) {
            autoCompleteCallback.onFail()
        }

        fun deliverGeocodeResult(
            geocodingCallback: PlacesHelper.GeocodingCallback,
            address: Address?
        ) {
            if (address != null) {
                val administrativeArea = address.subAdminArea ?: ""

                // Falls back from the first address line to the feature name, then to an empty
                // string.
                val street = if (!address.getAddressLine(0).isNullOrBlank()) address.getAddressLine(0)
                else if (!address.featureName.isNullOrBlank()) address.featureName
                else ""

                val subThoroughFare =
                    if (address.subThoroughfare.isNullOrBlank()) ""
                    else address.subThoroughfare ?: ""

                val postalCode = if (address.postalCode.isNullOrBlank()) ""
                else address.postalCode ?: ""

                // A missing country code is treated as TR, so such addresses report notTurkey as
                // false.
                val countryCode = address.countryCode ?: AddressFormEnums.AvailableCountries.TR.iso
                val notTurkey = countryCode != AddressFormEnums.AvailableCountries.TR.iso

                val city = address.adminArea ?: ""
                val countryName = address.countryName ?: ""

                // Joins the house number and street with one space, for example subThoroughfare
                // "12" and thoroughfare "Main St" give "12 Main St".
                val addressLine1 = "$subThoroughFare ${address.thoroughfare ?: ""}"
                val subLocality = address.subLocality ?: ""
                val locality = address.locality ?: ""
                // The most detailed form available is chosen. With "12 Main St", subLocality "Old
                // Town" and locality "Springfield", the first branch gives "12 Main St, Old Town,
                // Springfield". With an empty subLocality, the second branch gives "12 Main St,
                // Springfield".
                val formattedAddress = if (addressLine1.isNotEmpty() && subLocality.isNotEmpty() && locality.isNotEmpty()) {
                    "$addressLine1, $subLocality, $locality"
                } else if (addressLine1.isNotEmpty() && locality.isNotEmpty()) {
                    "$addressLine1, $locality"
                } else if (addressLine1.isNotEmpty() && subLocality.isNotEmpty()) {
                    "$addressLine1, $subLocality"
                } else {
                    addressLine1
                }
                // The arguments are passed by position, so their order has to match the onSuccess
                // parameters of GeocodingCallback.
                geocodingCallback.onSuccess(
                    street,
                    subThoroughFare,
                    postalCode,
                    notTurkey,
                    countryCode,
                    formattedAddress,
                    locality,
                    city,
                    countryName,
                    administrativeArea,
                    subLocality
                )
            } else {
                geocodingCallback.onNoLocation()
            }
        }

        fun handleAutoCompleteResponse(
            autoCompleteCallback: PlacesHelper.AutoCompleteCallback,
            response: FindAutocompletePredictionsResponse
        ) {
            val predictions = response.autocompletePredictions
            val autoCompleteData = ArrayList<AutoCompleteData?>()
            // Every prediction adds one entry, so the list keeps the SDK's order and count.
            predictions.map {
                var distance: Double? = null
                // The SDK gives an integer distance in meters when it has one. It is widened to
                // Double, and stays null otherwise.
                it.distanceMeters?.let { meters ->
                    distance = meters.toDouble()
                }
                autoCompleteData.add(
                    AutoCompleteData(
                        it.placeId, it.getFullText(null).toString(), distance
                    )
                )
            }
            // An empty prediction list is still sent as a success with an empty list, not as
            // onFail.
            autoCompleteCallback.onAutoCompleteResults(autoCompleteData)
        }
    }
}
