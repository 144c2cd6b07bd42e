/*
 * Carries the JSON body returned when a fast login starts, with Moshi binding each property to the
 * key in its @Json annotation.
 */
package com.misalix.gfsdk.impl.network.model.response.authorization

import com.squareup.moshi.Json

/**
 * Every property is nullable, including eligible, so callers must handle null for each field.
 */
class FastLoginInitResponse(
    @Json(name = "actionToken")
    val actionToken: String?,

    @Json(name = "octopusChallenge")
    val octopusChallenge: String?,

    @Json(name = "eligible")
    val eligible: Boolean? = false,

    @Json(name = "messageBoxCode")
    val messageBoxCode: String?,

    @Json(name = "flowToken")
    val flowToken: String?
)
