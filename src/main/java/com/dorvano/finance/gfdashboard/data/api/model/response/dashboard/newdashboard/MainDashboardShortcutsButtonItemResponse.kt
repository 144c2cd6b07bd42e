/*
 * Describes one shortcut button parsed from JSON: a deeplink target, an image URL, and title and
 * subtitle keys. All are nullable and are read only through getters.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class MainDashboardShortcutsButtonItemResponse(
    @Json(name = "deeplink")
    private val deeplink: Deeplink? = null,
    @Json(name = "imageUrl")
    private val imageUrl: String? = null,
    @Json(name = "titleKey")
    private val titleKey: String? = null,
    @Json(name = "subTitleKey")
    private val subTitleKey: String? = null
)  {

    fun getDeeplinkTarget(): Deeplink? = deeplink

    fun getImageLink(): String? = imageUrl

    /**
     * Returns the value read from the JSON titleKey field, unchanged.
     */
    fun getTitle(): String? = titleKey

    fun getSubtitle(): String? = subTitleKey
}
