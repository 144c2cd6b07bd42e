/*
 * One product the user may apply for, with its number, name and image URL, action buttons that
 * reuse the shared message-box action model, and a list of colored messages; every field is
 * nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.dorvano.finance.gfbase.data.model.MessageBoxActionResponse
import com.squareup.moshi.Json

data class ApplicableProduct(
    @Json(name = "productNumber") val productNumber: String?,
    @Json(name = "productName") val productName: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "buttonList") val buttonList: List<MessageBoxActionResponse>?,
    @Json(name = "messageList") val messageList: List<ApplicableProductsMessage>?
)
