/*
 * Holds province, area and district as strings, each of which may be null.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

data class MoovRouteEventResponse(
    val province: String?,
    val area: String?,
    val district: String?
)
