/*
 * One entry of InterestIncomeCalculationResultItem.resultItemList, pairing textValue and info
 * strings with a BalanceResponse value; every field is nullable, so absent keys leave null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

data class InterestCalculationResultInfoSubItem(
        @Json(name = "textValue")
        val textValue: String? = null,
        @Json(name = "value")
        val value: BalanceResponse? = null,
        @Json(name = "info")
        val info: String? = null
)
