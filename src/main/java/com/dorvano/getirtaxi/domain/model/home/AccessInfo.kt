/*
 * Mutable holder of four nullable strings: a token, a base URL and two ids.
 */
package com.dorvano.getirtaxi.domain.model.home

data class AccessInfo(
    var getirToken: String?,
    var baseURL: String?,
    var getirId: String?,
    var deviceId: String?
)
