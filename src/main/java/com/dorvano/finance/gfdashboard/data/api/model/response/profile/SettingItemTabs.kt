/*
 * Groups a titled list of TabItems under a tag as decoded by Moshi, and every field is nullable
 * with a null default.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class SettingItemTabs(
    @param:Json(name = "title") val title: String? = null,
    @param:Json(name = "titleKey") val titleKey: String? = null,
    @param:Json(name = "items") val items: List<TabItems>? = null,
    @param:Json(name = "tag") val tag: String? = null
)
