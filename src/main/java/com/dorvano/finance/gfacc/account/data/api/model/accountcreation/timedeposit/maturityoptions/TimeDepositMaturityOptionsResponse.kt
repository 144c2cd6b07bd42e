/*
 * Wraps the maturity options read from the JSON key optionList, which is null when the key is
 * absent.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.maturityoptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeDepositMaturityOptionsResponse(
    @Json(name = "optionList") val optionList: List<OptionResponse>? = null,
)
