/*
 * Serializable province, area and district strings; not a UIModel.
 */
package com.dorvano.getirmoov.domain.model.home

import kotlinx.serialization.Serializable

@Serializable
data class MoovRouteAddressEventsModel(
    val province: String,
    val area: String,
    val district: String
)
