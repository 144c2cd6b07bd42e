/*
 * Converts the digital passbook option response into its domain model. The selection flag, the
 * dates and the day interval are copied as they are, and each account info row is rebuilt as a
 * KeyValueAmountModel.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.passbook

import com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption.DigitalOptionResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.accountitem.KeyValueAmountModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object AccountDigitalPassbookOptionMapper :
    GFMapper<DigitalOptionResponse, DigitalOptionResultModel> {
    /**
     * A null accountInfoKeyValueList stays null, and an empty one becomes an empty list.
     */
    override fun map(response: DigitalOptionResponse): DigitalOptionResultModel =
        DigitalOptionResultModel(
            isDigitalPassbookSelected = response.isDigitalPassbookSelected,
            beginDate = response.beginDate,
            endDate = response.endDate,
            minimumBeginDate = response.minimumBeginDate,
            maxDayInterval = response.maxDayInterval,
            accountInfoKeyValueList = response.accountInfoKeyValueList?.map {
                // Before AmountMapper runs, the balance is copied with fixed sizes: 12 for the
                // currency symbol and the decimal part, and 14 for the integer part, so the
                // integer part gets the largest size of the three. Any part that is absent from
                // the balance stays null in the copy.
                KeyValueAmountModel(
                    key = it.key?.let { keyItem -> keyItem.toTextWrapper() },
                    value = it.value?.let { valueItem -> valueItem.toTextWrapper() },
                    amount = it.amount?.let { balance ->
                        AmountMapper.map(
                            balance.copy(
                                currencySymbol = balance.currencySymbol?.copy(size = 12),
                                integerAmount = balance.integerAmount?.copy(size = 14),
                                decimalAmount = balance.decimalAmount?.copy(size = 12)
                            )
                        )
                    }
                )
            }
        )
}
