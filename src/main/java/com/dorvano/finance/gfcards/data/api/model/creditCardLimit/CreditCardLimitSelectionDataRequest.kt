/*
 * Moshi request body that lists parameter type names as a nullable list of plain strings.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.squareup.moshi.Json

data class CreditCardLimitSelectionDataRequest(@Json(name = "parameterTypeList") val parameterTypeList: List<String>?)
