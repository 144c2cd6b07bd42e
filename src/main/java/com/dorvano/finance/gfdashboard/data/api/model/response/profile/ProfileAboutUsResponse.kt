/*
 * Moshi-mapped about-us section: header text, colours and image URL, plus its entries.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

/**
 * Only items is declared non-null, so parsing relies on that key being present.
 */
data class ProfileAboutUsResponse(

    @Json(name = "title")
    val title: String?,

    @Json(name = "titleColor")
    val titleColor: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "descriptionColor")
    val descriptionColor: String?,

    @Json(name = "imageUrl")
    val imageUrl: String?,

    @Json(name = "items")
    val items: List<ProfileAboutUsItemResponse>
)
