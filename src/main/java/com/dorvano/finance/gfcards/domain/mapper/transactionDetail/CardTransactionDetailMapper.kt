/*
 * Converts a transaction-detail API response into its domain model, field by field. Plain fields
 * such as the description, currency equivalence and tooltip are copied as they are. Nested parts
 * that may be null (amount, detail rows, button lists, slip button) are converted only when
 * present and stay null otherwise. Amounts go through GetirAmountMapper, button lists through
 * ButtonActionListMapper and the single slip button through ButtonActionMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.transactionDetail

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.transactiondetail.TransactionDetailResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionMapper
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailItemModel
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailModel

/**
 * A stateless singleton, so one shared instance can serve every caller. A null transactionDetails
 * list maps to null rather than to an empty list, and an empty list stays empty.
 */
object CardTransactionDetailMapper : GFMapper<TransactionDetailResponse, TransactionDetailModel> {
    /**
     * legalLimitInfoTooltip is filled from the response field of the same name.
     */
    override fun map(response: TransactionDetailResponse) = TransactionDetailModel(
        transactionDescription = response.transactionDescription,
        amount = response.amount?.let { GetirAmountMapper.map(it) },
        currencyEquivalence = response.currencyEquivalence,
        transactionDetails = response.transactionDetails?.map {
            // Each detail row is built inline, and subValue is converted only when present.
            TransactionDetailItemModel(
                key = it.key,
                value = it.value,
                subValue = it.subValue?.let { GetirAmountMapper.map(it) },
                additionalValue = it.additionalValue
            )
        },
        legalLimitInfoTooltip = response.legalLimitInfoTooltip,
        buttons = response.buttons?.let { ButtonActionListMapper.map(it) },
        cancelButtons = response.cancelButtons?.let { ButtonActionListMapper.map(it) },
        viewDigitalSlipButton = response.viewDigitalSlipButton?.let { ButtonActionMapper.map(it) }
    )
}
