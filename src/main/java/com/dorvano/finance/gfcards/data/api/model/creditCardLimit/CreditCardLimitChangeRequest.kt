/*
 * Same shape as the approve body: one nullable requestId, written by Moshi.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.squareup.moshi.Json

data class CreditCardLimitChangeRequest(@Json(name = "requestId") val requestId: String?)
