/*
 * Moshi model for one welcome image: an image string and a nullable light-background flag whose
 * constructor default is false.
 */
package com.dorvano.finance.gflogin.data.api.model.response.auth

import com.squareup.moshi.Json

data class ImageModelResponse(
    @Json(name = "image")
    val image: String?,
    @Json(name = "isLightBackground")
    val isLightBackground: Boolean? = false
)
