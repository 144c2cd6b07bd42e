/*
 * One notification setting entry: a nullable group code and its required active flag.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class UpdateNotificationSettingItem(
    @Json(name = "groupCode")
    val groupCode: String?,
    @Json(name = "active")
    val active: Boolean,
)
