/*
 * Moshi model for the welcome content, with separate image and quick-action lists for registered
 * and unregistered users. Each list is nullable, so a missing key gives null rather than an empty
 * list.
 */
package com.dorvano.finance.gflogin.data.api.model.response.auth

import com.squareup.moshi.Json

data class WelcomingResponse(
    @Json(name = "registeredImages")
    val registeredImages: List<ImageModelResponse>?,
    @Json(name = "unregisteredImages")
    val unregisteredImages: List<ImageModelResponse>?,
    @Json(name = "registeredQuickActions")
    val registeredQuickActions: List<QuickActionResponse>?,
    @Json(name = "unregisteredQuickActions")
    val unregisteredQuickActions: List<QuickActionResponse>?
)
