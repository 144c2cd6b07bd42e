/*
 * Receives the result of a last-known-location lookup for LocationService and stores it in the
 * service's client repository only if it is recent; a null result or a failure leaves the stored
 * location unchanged.
 */
package com.dorvano.core.service.location

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.util.helper.LocationHelper
import java.util.Calendar

class ServiceLocationCallback(private val service: LocationService) : LocationHelper.GetLastKnownLocationCallback {
    override fun onLocationReceived(latLon: LatLon?) {
        latLon?.let { lastKnownLatLong ->
            val lastKnownLatLonTime = lastKnownLatLong.time

            val now = Calendar.getInstance().timeInMillis
            // only accept a last known location younger than ten minutes
            if (now - lastKnownLatLonTime < 600000L) {
                service.mLogger.logErrorMessage("got last known location : " + lastKnownLatLong.latitude + "," + lastKnownLatLong.longitude)
                service.mClientRepository.clientLocation = lastKnownLatLong
            }
        }
    }

    override fun onFailure() {
        // nothing to do
    }
}
