package com.dorvano.getirtaxi.domain

import com.dorvano.getirtaxi.domain.model.map.LatLon

/**
 * Every value except splashActivityClass may return null, so callers must handle absence.
 */
interface TaxiAppTempBridge {

    val splashActivityClass: Class<*>

    val lottieJsonFile: String?

    val lottieCacheKey: String?

    val location: LatLon?

}
