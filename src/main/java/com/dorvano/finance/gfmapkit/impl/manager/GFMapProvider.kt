/*
 * Initializes the Google Maps SDK for the given context, logging rather than rethrowing the error
 * when Google Play services is unavailable.
 */
package com.dorvano.finance.gfmapkit.impl.manager

import android.content.Context
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.MapsInitializer

object GFMapProvider {

    fun initializeMaps(context: Context) {
        try {
            MapsInitializer.initialize(context)
        } catch (error: GooglePlayServicesNotAvailableException) {
            GFLogger.baseLog(GFLogLevel.E, error)
        }
    }
}
