/*
 * Runs a single Geocoder lookup on a background thread through AsyncTask and passes the first
 * matching address, or null, to the callback from onPostExecute.
 */
package com.dorvano.places

import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.LatLon

@StabilityInferred(parameters = 0)
class ReverseGeocodeTask(
    private val geocoder: Geocoder,
    private val latLon: LatLon,
    private val callback: (Address?) -> Unit
) : AsyncTask<Void, Void, Address?>() {
    override fun doInBackground(vararg params: Void?): Address? {
        return try {
            // Asks for at most one result. Any exception, including one from get(0) on an empty
            // list, yields null, so the callback still runs.
            geocoder.getFromLocation(latLon.latitude, latLon.longitude, 1)?.get(0)
        } catch (ex: Exception) {
            null
        }
    }

    override fun onPostExecute(result: Address?) {
        callback(result)
    }
}
