/*
 * Carries a section's heading and info text, read from the sectionTitle and sectionInfo keys.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.rates

import com.squareup.moshi.Json

data class SectionDto(
    @Json(name = "sectionTitle") val title: String? = null,

    @Json(name = "sectionInfo") val info: String? = null
)
