/*
 * Maps a LatLon that may be null to the analytics LatLonModel. A null input gives lat 0.0 and lon
 * 0.0, unlike ClientMapper's defaults.
 */
package com.dorvano.common.util.mapper.analytics

import com.dorvano.analytics.models.LatLonModel
import com.dorvano.commonfeatures.model.business.LatLon

object LatLonMapper {
    fun latLonToLatLonModel(latLon: LatLon?): LatLonModel {
        return LatLonModel(
            lat = latLon?.latitude ?: 0.0,
            lon = latLon?.longitude ?: 0.0
        )
    }
}
