/*
 * Converts each emitted Android Location into a LatLon using toLatLon.
 */
package com.dorvano.table.home

import android.location.Location
import com.dorvano.table.commonui.extensions.toLatLon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Location>.locationToLatLon() =
		map { it.toLatLon() }
