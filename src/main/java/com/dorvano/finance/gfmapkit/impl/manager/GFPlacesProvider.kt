/*
 * Wraps the Places SDK for address autocomplete and for turning a chosen prediction into
 * coordinates. initialize builds the client from the manifest API key, searchAddress returns up to
 * five predictions, and fetchLatLng resolves one of them to a GFLatLng. Both calls share one
 * autocomplete session token: searchAddress creates it when absent and reuses it for later
 * queries, and a successful fetch clears it so the next search starts a new session. SDK failures
 * come back as a null result rather than an exception.
 */
package com.dorvano.finance.gfmapkit.impl.manager

import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.MainThread

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfmapkit.data.GFAutoCompleteData
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData
import com.dorvano.finance.gfmapkit.utils.MapUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.Locale

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class GFPlacesProvider @Inject constructor() {

    /**
     * Null until initialize runs or after clearClient; every request reaches it through safe
     * calls.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Shared between searches and the place fetch that follows them; null means no session is
     * open.
     */
    private var sessionToken: AutocompleteSessionToken? = null

    /**
     * Drops only the client and keeps the session token; isInitialized reports false afterwards.
     */
    fun clearClient() {
        placesClient = null
    }

    @MainThread
    fun initialize(
        context: Context
    ) {
        // Define API Key
        val ai = context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // The key comes from the application's manifest meta-data; when the entry is missing,
        // apiKey becomes an empty string.
        val value = ai?.metaData?.getString("com.google.android.geo.API_KEY")
        val apiKey = value.orEmpty()

        // Setup places
        Places.initializeWithNewPlacesApiEnabled(context, apiKey, Locale.getDefault())
        placesClient = Places.createClient(context)
    }

    fun isInitialized() = placesClient != null

    suspend fun fetchLatLng(autoCompleteData: GFAutoCompleteData): GFLatLng? = suspendCancellableCoroutine { continuation ->
        // Create a fetch request
        val token = sessionToken
        val placeFields = listOf(Place.Field.LOCATION, Place.Field.DISPLAY_NAME)
        // A missing placeId is sent as an empty string, and the token is null when no search has
        // run since the last successful fetch.
        val fetchPlaceRequest = FetchPlaceRequest.builder(autoCompleteData.placeId.orEmpty(), placeFields)
            .setSessionToken(token)
            .build()

        placesClient
            ?.fetchPlace(fetchPlaceRequest)
            ?.addOnSuccessListener { response ->
                sessionToken = null
                // With sessionToken already cleared, the next search opens a fresh session; the
                // location, when present, is copied into a GFLatLng.
                var result = response.place.location?.let { latLng ->
                    GFLatLng(latLng.latitude, latLng.longitude)
                }

                // Fall back to the centre of the viewport when the place has no coordinates
                if (result == null) {
                    response.place.viewport?.also { latLngBounds ->
                        try {
                            // The viewport's north-east and south-west corners are passed as
                            // string coordinates; if calculateCentroid throws, the error is logged
                            // and result stays null.
                            result = MapUtils.calculateCentroid(
                                listOf(
                                    GFMarkerViewData(lat = latLngBounds.northeast.latitude.toString(), lng = latLngBounds.northeast.longitude.toString()),
                                    GFMarkerViewData(lat = latLngBounds.southwest.latitude.toString(), lng = latLngBounds.southwest.longitude.toString())
                                )
                            )
                        } catch (e: Exception) {
                            GFLogger.baseLog(GFLogLevel.E, e)
                        }
                    }
                }
                continuation.resume(result)
            }?.addOnFailureListener {
                // A failure also resumes with null, so callers cannot tell a failed fetch from a
                // place without coordinates.
                continuation.resume(null)
            }
    }

    suspend fun searchAddress(query: String?, latLng: GFLatLng?): List<GFAutoCompleteData>? {
        // Null or empty queries return null without touching the session or the client.
        if (query.isNullOrEmpty()) {
            return null
        }
        // Reuses the open session token, or creates and stores one, so consecutive queries share
        // one session until a fetch succeeds.
        val token = sessionToken ?: AutocompleteSessionToken
            .newInstance()
            .also { sessionToken = it }
        val requestBuilder = FindAutocompletePredictionsRequest
            .builder()
            .setSessionToken(token)
            .setQuery(query)
        // The origin is set only when a position is given.
        latLng?.also { origin ->
            requestBuilder.setOrigin(LatLng(origin.lat, origin.lng))
        }

        return suspendCancellableCoroutine { continuation ->
            placesClient
                ?.findAutocompletePredictions(requestBuilder.build())
                ?.addOnSuccessListener { response ->
                    continuation.resume(
                        response
                            .autocompletePredictions
                            .map {
                                // getFullText(null) yields plain text without style spans, and a
                                // missing distance stays null; every prediction is mapped before
                                // take(5) keeps the first five, so eight predictions yield five
                                // entries.
                                GFAutoCompleteData(
                                    it.placeId,
                                    it.getFullText(null).toString(),
                                    it.distanceMeters?.toDouble()
                                )
                            }
                            .take(5)
                    )
                }?.addOnFailureListener {
                    // A failed lookup returns null, while a successful response with no
                    // predictions returns an empty list.
                    continuation.resume(null)
                }
        }
    }

    companion object
}
