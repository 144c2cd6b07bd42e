/*
 * Request body with an optional integer FAQ tab id, null by default.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class ProfileSupportDetailRequest(
    @Json(name = "faqTabId")
    val faqTabId: Int? = null
)
