/*
 * Emitted by refreshToken flows, carrying a nullable flow token.
 */
package com.misalix.gfsdk.api.model

data class FibaRefreshTokenModel(
    val flowToken: String?
)
