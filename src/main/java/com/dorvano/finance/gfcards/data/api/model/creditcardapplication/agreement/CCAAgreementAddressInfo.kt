/*
 * A class with no properties, which its generated Moshi adapter maps to a JSON object without
 * fields.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
class CCAAgreementAddressInfo
