/*
 * Carries a screen's image URLs, a name-and-surname badge parameter and a light-background flag,
 * all decoded by Moshi.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

/**
 * Unlike the sibling models, no field has a default value, so every constructor argument must be
 * passed, even when it is null.
 */
data class ScreenParameters(
    @param:Json(name = "backgroundImageUrl") val backgroundImageUrl: String?,
    @param:Json(name = "rightImageUrl") val rightImageUrl: String?,
    @param:Json(name = "genericBadgeImageUrl") val genericBadgeImageUrl: String?,
    @param:Json(name = "nameSurnameBadgeParameter") val nameSurnameBadgeParameter: String?,
    @param:Json(name = "lightBackground") val lightBackground: Boolean?
)
