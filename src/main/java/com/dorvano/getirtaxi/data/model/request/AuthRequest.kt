/*
 * Combines the app version, an AuthDevice and ids; idfa defaults to null when omitted.
 */
package com.dorvano.getirtaxi.data.model.request

data class AuthRequest(
    val appVersion: String?,
    val device: AuthDevice,
    val getirId: String?,
    val idfa: String? = null
)
