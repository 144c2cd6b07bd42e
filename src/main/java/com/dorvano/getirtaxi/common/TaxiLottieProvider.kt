/*
 * Supplies an optional Lottie cache key and JSON file.
 */
package com.dorvano.getirtaxi.common

interface TaxiLottieProvider {

    val lottieCacheKey: String?

    val lottieJsonFile: String?
}
