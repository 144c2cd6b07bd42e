/*
 * Wraps an Android Geocoder held in a mutable field, turning coordinate-to-address and
 * text-to-address lookups into suspend functions. initGeocoder must run with a Context before any
 * lookup; until then, or after clearGeocoder, every lookup resumes with null. On API 33 and above
 * the listener overload resumes the coroutine from its callback, while older versions call the
 * synchronous overload inline inside try/catch. Missing input, listener errors and caught
 * exceptions all become null rather than thrown errors.
 */
package com.dorvano.finance.gfmapkit.impl.manager

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Geocoder.GeocodeListener
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GFGeocoderProvider @Inject constructor() {
    private var geocoder: Geocoder? = null

    fun initGeocoder(context: Context) {
        geocoder = Geocoder(context)
    }

    fun clearGeocoder() {
        geocoder = null
    }

    fun isGeocoderAvailable(): Boolean = geocoder != null

    /**
     * Returns null without touching the geocoder when either coordinate is null; otherwise asks
     * for at most one match and yields the first, or null when the list is empty.
     */
    suspend fun getAddressFromLocation(lat: Double?, lng: Double?): Address? =
        if (lat != null && lng != null) {
            suspendCancellableCoroutine { cont ->
                if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                    // The listener overload returns Unit, so the elvis below fires only when
                    // geocoder is null, resuming with null so the coroutine is not left suspended.
                    geocoder?.getFromLocation(
                        lat,
                        lng,
                        1,
                        object : GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                cont.resume(addresses.firstOrNull())
                            }

                            override fun onError(errorMessage: String?) {
                                cont.resume(null)
                            }
                        }
                    ) ?: cont.resume(null)
                } else {
                    try {
                        cont.resume(geocoder?.getFromLocation(lat, lng, 1)?.firstOrNull())
                    } catch (e: Exception) {
                        cont.resume(null)
                    }
                }
            }
        } else null

    /**
     * A null or empty query returns null immediately; otherwise up to five matches are passed
     * through as the list the geocoder gives.
     */
    suspend fun getAddressesFromQuery(query: String?): List<Address>? =
        if (!query.isNullOrEmpty()) {
            suspendCancellableCoroutine { cont ->
                if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                    geocoder?.getFromLocationName(
                        query,
                        5,
                        object : GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                cont.resume(addresses)
                            }

                            override fun onError(errorMessage: String?) {
                                cont.resume(null)
                            }
                        }
                    ) ?: cont.resume(null)
                } else {
                    try {
                        cont.resume(geocoder?.getFromLocationName(query, 5))
                    } catch (e: Exception) {
                        cont.resume(null)
                    }
                }
            }
        } else null
}
