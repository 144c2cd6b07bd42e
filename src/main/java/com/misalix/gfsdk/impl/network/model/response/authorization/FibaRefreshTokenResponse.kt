package com.misalix.gfsdk.impl.network.model.response.authorization

import com.squareup.moshi.Json

/**
 * Response Model for Refresh Token
 */
data class FibaRefreshTokenResponse(
    /**
     * The refreshed flow token
     */
    @Json(name = "flowToken")
    val flowToken: String?
)
