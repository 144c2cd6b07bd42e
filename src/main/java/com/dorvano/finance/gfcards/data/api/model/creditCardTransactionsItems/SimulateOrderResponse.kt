/*
 * Holds the parsed result of an order simulation: display texts, a list of Summary pairs, a total
 * GetirAmount, installment counts and a KeyValueAmount payment plan. Every property is nullable
 * and defaults to null, so a key missing from the JSON leaves that property null, and every reader
 * has to handle each absence.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.KeyValueAmount
import com.dorvano.finance.gfcards.data.api.model.tabs.Summary
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class SimulateOrderResponse(
    @Json(name = "infoTextKey") val infoTextKey: String? = null,
    @Json(name = "helperText") val helperText: String? = null,
    @Json(name = "pairAmountList") val pairAmountList: List<Summary>? = null,
    @Json(name = "totalPaymentAmount") val totalPaymentAmount: GetirAmount? = null,
    @Json(name = "transactionProcessType") val transactionProcessType: String? = null,
    @Json(name = "installmentCountText") val installmentCountText: String? = null,
    @Json(name = "installmentCountAndAmountText") val installmentCountAndAmountText: String? = null,
    @Json(name = "minCount") val minCount: Int? = null,
    @Json(name = "maxCount") val maxCount: Int? = null,
    @Json(name = "installmentPaymentPlanText") val installmentPaymentPlanText: String? = null,
    @Json(name = "initialInstallmentCount") val initialInstallmentCount: Int? = null,
    @Json(name = "paymentPlan") val paymentPlan: List<KeyValueAmount>? = null,
    @Json(name = "legalLimitInfoTooltip") val legalLimitInfoTooltip: String? = null,
)
