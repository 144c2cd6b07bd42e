/*
 * Moshi decodes a button definition into this class, including a nested Deeplink value that its
 * own adapter reads.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.info

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class GenericInfoButtonModelResponse(
    @Json(name = "label") val label: String?,
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "isEnabled") val isEnabled: Boolean?,
    @Json(name = "textColor") val textColor: String?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "isHidden") val isHidden: Boolean?
)
