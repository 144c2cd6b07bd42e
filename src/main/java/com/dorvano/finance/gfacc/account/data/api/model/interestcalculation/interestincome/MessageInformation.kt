/*
 * Holds one message entry read with Moshi: an image URL, a title, the text and a
 * MessageInformationType. Every field may be null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome

import com.dorvano.finance.gfcommon.simulations.models.MessageInformationType
import com.squareup.moshi.Json

data class MessageInformation(
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "type") val type: MessageInformationType? = null
) {
}
