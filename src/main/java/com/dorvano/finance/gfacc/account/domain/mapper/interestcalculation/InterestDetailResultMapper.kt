/*
 * Turns an interest detail response into the screen model, keeping the response's structure and
 * passing each nullable field through as null instead of an empty value. Every amount is copied
 * with new sizes for its currency symbol, integer part and decimal part, and the copy is then
 * converted with AmountMapper. The sizes depend on where the amount sits: the headline balance
 * uses 18/24/18, each info item's main balance and each time deposit amount use 12/14/12, and
 * sub-item balances use 12 for all three parts. Labels and tooltips are wrapped with
 * toTextWrapper, and deeplinks go through DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation

import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.common.KeyValueInfoModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailInfoItem
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailInfoSubItem
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.TDInterestDetailInfoSection
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailResponse
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Stateless singleton, so every map call depends only on the response it is given.
 */
object InterestDetailResultMapper : GFMapper<InterestDetailResponse, InterestDetailResultModel> {
    /**
     * with(response) lets the response's fields be named directly below. A null source list gives
     * a null list in the model, not an empty one.
     */
    override fun map(response: InterestDetailResponse): InterestDetailResultModel =
        with(response) {
            // The headline balance gets the largest sizes: symbol and decimals 18, integer 24.
            // Only the copy carries these sizes; the response's own amount is not changed.
            InterestDetailResultModel(
                balance = balance?.let { amountItem -> AmountMapper.map(amountItem.copy(currencySymbol = amountItem.currencySymbol?.copy(size = 18), decimalAmount = amountItem.decimalAmount?.copy(size = 18), integerAmount = amountItem.integerAmount?.copy(size = 24))) },
                interestDetailInfoList = interestDetailInfoItemList?.map { infoItem ->
                    InterestDetailInfoItem(
                        balance = infoItem.mainInfo?.value?.let { AmountMapper.map(it.copy(currencySymbol = it.currencySymbol?.copy(size = 12), decimalAmount = it.decimalAmount?.copy(size = 12), integerAmount = it.integerAmount?.copy(size = 14))) },
                        subBalanceList = infoItem.subInfo?.map { infoSubItem ->
                            InterestDetailInfoSubItem(
                                info = infoSubItem.info, balance = infoSubItem.value?.let { amountItem -> AmountMapper.map(amountItem.copy(currencySymbol = amountItem.currencySymbol?.copy(size = 12), decimalAmount = amountItem.decimalAmount?.copy(size = 12), integerAmount = amountItem.integerAmount?.copy(size = 12))) })
                        })
                },
                timeDepositInfoSectionList = timeDepositInfoItemList?.map {
                    // Each entry of timeDepositInfoItemList is itself a list, and each becomes one
                    // section of key/value rows. Keys and tooltips are wrapped as text, and value
                    // is passed on unchanged.
                    TDInterestDetailInfoSection(timeDepositInfoSection = it.map { keyValue ->
                        KeyValueInfoModel(key = keyValue.key?.toTextWrapper(), value = keyValue.value,
                            amount = keyValue.amount?.let { balance -> AmountMapper.map(balance.copy(currencySymbol = balance.currencySymbol?.copy(size = 12), decimalAmount = balance.decimalAmount?.copy(size = 12), integerAmount = balance.integerAmount?.copy(size = 14))) },
                            tooltipInfo = keyValue.tooltipText?.toTextWrapper()
                        )
                    })
                },
                informationTextList = informationTextList,
                navigationButtonList = navigationButtonList?.map {
                    // Buttons take their text and deeplink from the alias fields. A null
                    // deeplinkAlias leaves the button with a null deeplink.
                    QuickActionButton(
                        buttonText = it.labelAlias?.toTextWrapper(),
                        deeplink = it.deeplinkAlias?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) }
                    )
                })
        }
}
