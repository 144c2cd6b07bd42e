/*
 * Moshi reads one detail tab from JSON: a title, its list of KmhDetailDataItemResponse rows and a
 * commAreaShown flag, each nullable with a null default.
 */
package com.dorvano.finance.gfkmh.data.api.model.detail

import com.squareup.moshi.Json

data class KmhDetailTabItemResponse(
    @param:Json(name = "title")
    val title: String? = null,

    @param:Json(name = "dataList")
    val dataList: List<KmhDetailDataItemResponse>? = null,

    @param:Json(name = "commAreaShown")
    val commAreaShown: Boolean? = null
)
