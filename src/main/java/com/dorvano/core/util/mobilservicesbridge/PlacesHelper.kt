/*
 * Declares three asynchronous place operations, each answered through its own nested callback
 * interface. They are query autocompletion near an optional location, resolving a chosen
 * AutoCompleteData to a center LatLon, and reverse geocoding a camera position into address parts.
 */
package com.dorvano.core.util.mobilservicesbridge

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.AutoCompleteData
import java.util.ArrayList

interface PlacesHelper {

    fun autoComplete(
        query: String,
        latLon: LatLon?,
        autoCompleteCallback: AutoCompleteCallback
    )

    interface AutoCompleteCallback {
        fun onAutoCompleteResults(data: ArrayList<AutoCompleteData?>)
        fun onFail()
    }

    fun resolvePlace(
        autoCompleteData: AutoCompleteData,
        resolvePlaceCallback: ResolvePlaceCallback
    )

    interface ResolvePlaceCallback {
        fun onPlaceResolved(centerLatLon: LatLon)
        fun onFail()
    }

    fun reverseGeocode(
        cameraLocation: LatLon?,
        geocodingCallback: GeocodingCallback
    )

    interface GeocodingCallback {
        // Only the first five parameters are required; the rest default to empty strings, so an
        // implementation may pass just the parts it has. Having no location is reported through
        // onNoLocation, apart from onFail.
        fun onSuccess(
            address: String, number: String,
            postalCode: String, shouldShowPostalCode: Boolean,
            countryCode: String, streetName: String = "",
            city: String = "", state: String = "",
            country: String = "", area: String = "",
            subLocality: String = ""
        )

        fun onNoLocation()
        fun onFail()
    }
}
