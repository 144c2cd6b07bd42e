/*
 * Calculation result nested in InterestIncomeResponse.calculationResult, with title and
 * interestRate as strings plus lists of result sub-items, buttons and MessageInformation entries.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome

import com.dorvano.finance.gfacc.account.data.api.model.common.ButtonResponse
import com.squareup.moshi.Json

/**
 * Each list defaults to null rather than empty, so code reading it must handle both a missing list
 * and an empty one; interestRate stays text and is not parsed.
 */
data class InterestIncomeCalculationResultItem(
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "interestRate")
        val interestRate: String? = null,
        @Json(name = "resultItemList")
        val resultItemList: List<InterestCalculationResultInfoSubItem>? = null,
        @Json(name = "navigationButtonList")
        val navigationButtonList: List<ButtonResponse>? = null,
        @Json(name = "informationList")
        val informationList: List<MessageInformation>? = null
)
