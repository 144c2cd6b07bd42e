/*
 * Abstracts values the host app supplies: a splash screen class, nullable animation data and a
 * location.
 */
package com.dorvano.getirtaxi.domain

import com.dorvano.getirtaxi.domain.model.map.LatLon

interface TaxiAppTempBridge {

    fun getSplashActivityClass(): Class<*>

    fun getLottieJsonFile(): String?

    fun getLottieCacheKey(): String?

    fun getLocation(): LatLon?

}
