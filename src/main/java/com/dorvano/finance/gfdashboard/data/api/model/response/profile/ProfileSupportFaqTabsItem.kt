/*
 * Holds one FAQ tab decoded by Moshi, and any key missing from the JSON leaves its field null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileSupportFaqTabsItem(
    @param:Json(name = "id") val id: Int? = null,
    @param:Json(name = "text") val text: String? = null,
    @param:Json(name = "textKey") val textKey: String? = null
)
