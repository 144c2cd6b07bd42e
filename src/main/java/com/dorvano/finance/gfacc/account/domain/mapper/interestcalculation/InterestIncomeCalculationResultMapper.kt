/*
 * Builds the interest calculation result model from an interest income response. It has three
 * parts: the calculation result with its rows, buttons and info messages; a preselected maturity
 * option; and the top info text. Row amounts are built the same way as in InterestEarnedMapper,
 * with symbol 12, integer 14 and decimal 12, each part passed through AmountItemViewMapper. Any
 * null part of the response stays null in the model.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountItemViewMapper
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.simulations.models.AccInfoSubItem
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultItem
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcommon.simulations.models.MessageInformation
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object InterestIncomeCalculationResultMapper : GFMapper<InterestIncomeResponse, AccInterestCalculationResultModel> {
    /**
     * The return type is inferred as AccInterestCalculationResultModel, which matches the GFMapper
     * type argument.
     */
    override fun map(response: InterestIncomeResponse) =
        with(response) {
            // resultItem is null when calculationResult is null, and its three lists are each null
            // when their source is null. Unlike the detail mapper, buttons here read the label and
            // deeplink fields, not the alias fields.
            AccInterestCalculationResultModel(
                resultItem = calculationResult?.let { item ->
                    AccInterestCalculationResultItem(
                        title = item.title?.toTextWrapper(),
                        interestRate = item.interestRate,
                        itemList = item.resultItemList?.map { infoSub ->
                            AccInfoSubItem(
                                info = infoSub.info?.toTextWrapper(), textValue = infoSub.textValue,
                                balance = infoSub.value?.let {
                                    // A row can hold both textValue and a balance. The balance is
                                    // built only when infoSub.value is present.
                                    val title = it.title?.toTextWrapper()
                                    val currencySymbol = AmountItemViewMapper.map(it.currencySymbol?.copy(size = 12))
                                    val integerAmount = AmountItemViewMapper.map(it.integerAmount?.copy(size = 14))
                                    val decimalAmount = AmountItemViewMapper.map(it.decimalAmount?.copy(size = 12))
                                    // The parts are passed in the order integer, decimal, symbol,
                                    // and the unformatted value goes in as the third argument.
                                    AmountItem(title, GFAmountViewData(integerAmount, decimalAmount, currencySymbol), it.value)
                                })
                        },
                        navigationButtonList = item.navigationButtonList?.map { button ->
                            QuickActionButton(buttonText = button.label?.toTextWrapper(), deeplink = button.deeplink?.let { DeeplinkObjectMapper.map(it) })
                        }, informationList = item.informationList?.map {
                        // The image URL is wrapped with toImageWrapper, the title and message with
                        // toTextWrapper, and type is copied unchanged.
                        MessageInformation(
                            imageUrl = it.imageUrl?.toImageWrapper(),
                            title = it.title?.toTextWrapper(),
                            message = it.message?.toTextWrapper(),
                            type = it.type
                        )
                    })
                },
                calculatedMaturity = calculatedMaturityRate?.let {
                    // The calculated maturity becomes a single option that is already marked
                    // selected. Its code is the maturity day converted with toInt(), and a null day
                    // gives a null code. The formatted text becomes the value.
                    OptionModel(
                        code = it.maturityDay?.toInt(),
                        value = it.formattedText,
                        isSelected = true
                    )
                },
                topInfo = topInfo?.toTextWrapper()
            )
        }
}
