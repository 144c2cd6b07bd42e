/*
 * Converts an installment simulation response into its model. Amounts go through
 * GetirAmountMapper, and the payment plan is turned directly into InformationRowViewData rows for
 * display. Counts, texts, the process type and the tooltip are copied as received. An absent pair
 * amount list stays null, while an absent payment plan becomes an empty list.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardTransactionItems

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.SummaryModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.SimulateOrderModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

object SimulateOrderMapper : GFMapper<SimulateOrderResponse, SimulateOrderModel> {
    override fun map(response: SimulateOrderResponse): SimulateOrderModel =
        SimulateOrderModel(
            infoTextKey = response.infoTextKey,
            helperText = response.helperText,
            pairAmountList = response.pairAmountList?.map {
                // The summary's key is copied. A null value leaves the value
                // null.
                SummaryModel(
                    key = it.key,
                    value = it.value?.let { it1 -> GetirAmountMapper.map(it1) }
                )
            },
            totalPaymentAmount = response.totalPaymentAmount?.let { it1 ->
                GetirAmountMapper.map(it1)
            },
            transactionProcessType = response.transactionProcessType,
            maxCount = response.maxCount,
            minCount = response.minCount,
            installmentCountAndAmountText = response.installmentCountAndAmountText,
            installmentCountText = response.installmentCountText,
            installmentPaymentPlanText = response.installmentPaymentPlanText,
            initialInstallmentCount = response.initialInstallmentCount,
            paymentPlan = response.paymentPlan?.map {
                // Each row shows either plain text or an amount, never both. When subValue is
                // present it becomes amountViewData and value is cleared; otherwise value is kept
                // and amountViewData is null. A missing key becomes an empty title.
                InformationRowViewData(
                    title = it.key.orEmpty(),
                    value = if (it.subValue == null) it.value else null,
                    amountViewData = it.subValue?.let { it1 -> GetirAmountMapper.map(it1) }
                )
            }.orEmpty(),
            legalLimitInfoTooltip = response.legalLimitInfoTooltip
        )
}
