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
 * Maps the interest detail response to its screen model. Any null list or amount in the response
 * stays null in the model rather than becoming empty.
 */
object InterestDetailResultMapper : GFMapper<InterestDetailResponse, InterestDetailResultModel> {
    override fun map(response: InterestDetailResponse): InterestDetailResultModel =
        with(response) {
            // Amounts are resized by copying before AmountMapper, so the response is left
            // untouched. The header balance uses 24 for the integer part and 18 for currency and
            // decimals. Nested amounts use 12, with 14 for integers, except sub-item rows, which
            // are 12 throughout.
            InterestDetailResultModel(
                balanceItem = balance?.let { amountItem -> AmountMapper.map(amountItem.copy(currencySymbolAlt = amountItem.currencySymbolAlt?.copy(size = 18), decimalAmountAlt = amountItem.decimalAmountAlt?.copy(size = 18), integerAmountAlt = amountItem.integerAmountAlt?.copy(size = 24))) },
                infoItemList = infoItemList?.map { infoItem ->
                    InterestDetailInfoItem(
                        balanceItem = infoItem.infoSubItem?.balance?.let { AmountMapper.map(it.copy(currencySymbolAlt = it.currencySymbolAlt?.copy(size = 12), decimalAmountAlt = it.decimalAmountAlt?.copy(size = 12), integerAmountAlt = it.integerAmountAlt?.copy(size = 14))) },
                        itemList = infoItem.itemList?.map { infoSubItem ->
                            InterestDetailInfoSubItem(
                                value = infoSubItem.value, itemModel = infoSubItem.balance?.let { amountItem -> AmountMapper.map(amountItem.copy(currencySymbolAlt = amountItem.currencySymbolAlt?.copy(size = 12), decimalAmountAlt = amountItem.decimalAmountAlt?.copy(size = 12), integerAmountAlt = amountItem.integerAmountAlt?.copy(size = 12))) })
                        })
                },
                tdInfoSectionList = keyValueList?.map {
                    // A null inner list yields a section whose keyValueList is null, so the
                    // section count always matches the outer list.
                    TDInterestDetailInfoSection(keyValueList = it?.map { keyValue ->
                        KeyValueInfoModel(key = keyValue.keyAlias?.toTextWrapper(), value = keyValue.valueAlias,
                            valueItem = keyValue.amountAlias?.let { balance -> AmountMapper.map(balance.copy(currencySymbolAlt = balance.currencySymbolAlt?.copy(size = 12), decimalAmountAlt = balance.decimalAmountAlt?.copy(size = 12), integerAmountAlt = balance.integerAmountAlt?.copy(size = 14))) },
                            tooltipModel = keyValue.tooltipTextAlias?.toTextWrapper()
                        )
                    })
                },
                infoTextList = informationTextList,
                buttonList = buttonList?.map {
                    // Label and deeplink are each optional, so a button may end up with neither.
                    QuickActionButton(
                        textWrapper = it.labelAlias?.toTextWrapper(),
                        deeplinkUris = it.deeplinkAlias?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) }
                    )
                })
        }
}
