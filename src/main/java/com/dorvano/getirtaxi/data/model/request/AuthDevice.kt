/*
 * Describes a device for AuthRequest; type and uniqueId default to null when omitted.
 */
package com.dorvano.getirtaxi.data.model.request

data class AuthDevice(
    val model: String?,
    val os: String?,
    val type: String? = null,
    val uniqueId: String? = null
)
