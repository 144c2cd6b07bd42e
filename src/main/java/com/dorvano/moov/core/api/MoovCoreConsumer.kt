/*
 * Requires implementers to expose a non-null cache key and a nullable JSON file string.
 */
package com.dorvano.moov.core.api

interface MoovCoreConsumer {

    val lottieCacheKey: String
    val lottieJsonFile: String?
}
