/*
 * Holds routeMinute and routeKm as nullable strings; unlike its siblings it skips ResponseModel.
 */
package com.dorvano.getirmoov.data.model.response.searchaddress

data class MoovPackageSuggestionsEvents(
    val routeMinute: String?,
    val routeKm: String?
)
