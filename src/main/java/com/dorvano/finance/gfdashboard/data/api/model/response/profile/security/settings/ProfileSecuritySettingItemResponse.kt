/*
 * One security-settings row as Moshi decodes it: a main text key, separate short text keys for the
 * active and passive states, info, an optional deeplink, an item type, an event name and an
 * optional toggle.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ProfileSecuritySettingItemResponse(
    @Json(name = "textKey") val textKey: String?,
    @Json(name = "activeShortTextKey") val activeShortTextKey: String?,
    @Json(name = "passiveShortTextKey") val passiveShortTextKey: String?,
    @Json(name = "info") val info: String?,
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "itemType") val itemType: String?,
    @Json(name = "eventName") val eventName: String?,
    @Json(name = "switchItem") val switchItem: ProfileSecuritySettingToggleSwitchItemResponse?,
)
