/*
 * Maps the action token and challenge from a standard login start; both may be null.
 */
package com.misalix.gfsdk.impl.network.model.response.authorization

import com.squareup.moshi.Json

data class StandardLoginInitResponse(
    @Json(name = "actionToken")
    val actionToken: String?,
    @Json(name = "octopusChallenge")
    val octopusChallenge: String?
)
