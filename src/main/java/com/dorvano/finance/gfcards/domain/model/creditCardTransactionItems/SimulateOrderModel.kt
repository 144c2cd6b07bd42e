/*
 * Holds display data for an order simulation: texts, amount pairs, a total, installment count
 * bounds and a payment plan. Every property defaults to null, so a partly filled result can be
 * built with named arguments.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.SummaryModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

@StabilityInferred(parameters = 0)
data class SimulateOrderModel(
    val infoTextKey: String? = null,
    val helperText: String? = null,
    val pairAmountList: List<SummaryModel>? = null,
    val totalPaymentAmount: GFAmountViewData? = null,
    val transactionProcessType: String? = null,
    val maxCount: Int? = null,
    val minCount: Int? = null,
    val installmentCountAndAmountText: String? = null,
    val installmentCountText: String? = null,
    val installmentPaymentPlanText: String? = null,
    val initialInstallmentCount: Int? = null,
    val paymentPlan: List<InformationRowViewData>? = null,
    val legalLimitInfoTooltip: String? = null
)
