/*
 * Holds a list of KmhDetailTabItemResponse tabs and a list of ButtonResponse navigation buttons;
 * either list stays null when the JSON omits it.
 */
package com.dorvano.finance.gfkmh.data.api.model.detail

import com.dorvano.finance.gfkmh.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json

data class KmhDetailConstantsResponse(
    @Json(name = "tabList")
    val tabList: List<KmhDetailTabItemResponse>? = null,
    @Json(name = "navigationButtonList")
    val navigationButtonList: List<ButtonResponse>? = null,
)
