/*
 * Converts a card transaction detail response into its domain model. Text fields are copied
 * straight across. Nested amounts, detail rows and button actions go to the shared amount and
 * button-action mappers. Each nullable nested part is mapped through ?.let or ?.map, so a missing
 * part stays null in the model instead of becoming an empty value or failing.
 */
package com.dorvano.finance.gfcards.domain.mapper.transactionDetail

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.transactiondetail.TransactionDetailResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionMapper
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailItemModel
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailModel

object CardTransactionDetailMapper : GFMapper<TransactionDetailResponse, TransactionDetailModel> {
    /**
     * The response's legalLimitInfo fills the model's rejectedReasonText; the names differ, so
     * renaming either side must keep this pairing.
     */
    override fun map(response: TransactionDetailResponse) = TransactionDetailModel(
        transactionDescription = response.transactionDescription,
        amount = response.amount?.let { GetirAmountMapper.map(it) },
        currencyEquivalence = response.currencyEquivalence,
        transactionDetailItemModelList = response.transactionDetailsList?.map {
            // Builds one item per detail row, in the same order. In the inner lambda, `it` is the
            // row's subValueAmount, which is mapped only when present.
            TransactionDetailItemModel(
                key = it.key,
                valueText = it.valueText,
                subValueAmount = it.subValueAmount?.let { GetirAmountMapper.map(it) },
                isAdditionalValue = it.isAdditionalValue
            )
        },
        rejectedReasonText = response.legalLimitInfo,
        buttonList = response.buttonsList?.let { ButtonActionListMapper.map(it) },
        cancelButtonList = response.cancelButtonsList?.let { ButtonActionListMapper.map(it) },
        viewDigitalSlipButton = response.viewDigitalSlipButtonAction?.let { ButtonActionMapper.map(it) }
    )
}
