/*
 * Moshi-mapped model for one personal information entry; every property is nullable, so an absent
 * key leaves null instead of a value.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class PersonalInformationItemResponse(

    @Json(name = "tag")
    val tag: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "subtitle")
    val subTitle: String?,

    @Json(name = "deeplink")
    val deeplink: Deeplink?,

    @Json(name = "eventName")
    val eventName: String?
)
