/*
 * One Moshi-parsed notification preference with an active flag; a missing key leaves its field
 * null instead of failing parsing.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileNotificationItem(
        @Json(name = "oid") val oid: String? = null,
        @Json(name = "active") val active: Boolean? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "code") val code: String? = null,
        @Json(name = "order") val order: Int? = null,
)
