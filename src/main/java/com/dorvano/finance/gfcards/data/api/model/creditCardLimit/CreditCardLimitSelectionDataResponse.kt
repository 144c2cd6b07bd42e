/*
 * Moshi-parsed reply that sends the same key back, but decodes its entries into the credit card
 * application's CCApplicationParameterType model instead of strings.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init.CCApplicationParameterType
import com.squareup.moshi.Json

data class CreditCardLimitSelectionDataResponse(
    @Json(name = "parameterTypeList") val parameterTypeList:
    List<CCApplicationParameterType>?
)
