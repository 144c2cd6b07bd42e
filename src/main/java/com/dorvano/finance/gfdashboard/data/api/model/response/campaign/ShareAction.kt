/*
 * Holds a share button label and the message it shares, decoded by Moshi.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

data class ShareAction(
    @Json(name = "buttonText") val buttonText: String? = null,
    @Json(name = "message") val message: String? = null
)
