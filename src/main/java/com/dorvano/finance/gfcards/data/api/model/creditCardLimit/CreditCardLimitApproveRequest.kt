/*
 * Moshi request body holding one nullable request identifier, sent under the key requestId.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.squareup.moshi.Json

data class CreditCardLimitApproveRequest(@Json(name = "requestId") val requestId: String?)
