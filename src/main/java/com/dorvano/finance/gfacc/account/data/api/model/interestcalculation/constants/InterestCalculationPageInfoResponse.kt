/*
 * Moshi response model for setting up the interest calculation page: display texts, lists of
 * currency and maturity options, their default picks and time-deposit constants. The default
 * fields reuse the list element types, so a default currency is a full currency entry rather than
 * just a code.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class InterestCalculationPageInfoResponse(

    @param:Json(name = "successScreen")
    val successScreen: String? = null,
    @param:Json(name = "transactionDetail")
    val transactionDetail: String? = null,
    @param:Json(name = "currencyConstantsList")
    val currencyConstantsList: List<InterestIncomeCurrencyConstantsResponse>? = null,
    @param:Json(name = "maturityConstantsList")
    val maturityConstantsList: List<InterestIncomeMaturityConstantsResponse>? = null,
    @param:Json(name = "defaultCurrencyCode")
    val defaultCurrencyCode: InterestIncomeCurrencyConstantsResponse? = null,
    @param:Json(name = "defaultMaturityPeriod")
    val defaultMaturityPeriod: InterestIncomeMaturityConstantsResponse? = null,
    @param:Json(name = "timeDepositConstants")
    val timeDepositConstants: TimeDepositSimulationConstantsResponse? = null
)
