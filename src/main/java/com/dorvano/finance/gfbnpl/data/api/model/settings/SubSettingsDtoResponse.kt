/*
 * Moshi model for one item of subSettingDtoList, with a nullable title, subtitle and Deeplink.
 */
package com.dorvano.finance.gfbnpl.data.api.model.settings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class SubSettingsDtoResponse(
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "subTitle")
        val subTitle: String? = null,
        @Json(name = "deeplink")
        val deeplink: Deeplink? = null,
)
