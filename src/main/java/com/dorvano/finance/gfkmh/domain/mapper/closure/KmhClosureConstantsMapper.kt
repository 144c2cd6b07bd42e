/*
 * Builds the closure screen model from a closure-constants response: detail rows, an optional
 * account, information texts and the continue-button label. Each amount, whether in a detail row
 * or the account balance, is copied with fixed text sizes before BalanceMapper turns it into an
 * AmountItem: 12 for the currency symbol and decimals, 15 for the integer part. Whether account
 * detail is present decides both the button label and isConfirmationNeeded.
 */
package com.dorvano.finance.gfkmh.domain.mapper.closure

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsResponse
import com.dorvano.finance.gfkmh.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfkmh.domain.model.closure.KmhClosureConstantsModel
import com.dorvano.finance.gfkmh.domain.model.common.AccountsModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhInfoSubItem

@StabilityInferred(parameters = 1)
internal object KmhClosureConstantsMapper :
    GFMapper<KmhClosureConstantsResponse, KmhClosureConstantsModel> {

    /**
     * A null detail list or information list stays null rather than becoming empty. The size
     * override is applied only to amount parts that exist, and a null amount reaches BalanceMapper
     * as null, which leaves the row's balance null.
     */
    override fun map(response: KmhClosureConstantsResponse) = KmhClosureConstantsModel(
        detailList = response.getDetailListValue()?.map { detail ->
            KmhInfoSubItem(
                key = detail.key?.toTextWrapper(),
                value = detail.value?.toTextWrapper(),
                info = detail.info,
                balance = BalanceMapper.map(detail.amount?.copy(
                    currencySymbolValue = detail.amount.currencySymbolValue?.copy(sizeValue = 12),
                    integerAmountValue = detail.amount.integerAmountValue?.copy(sizeValue = 15),
                    decimalAmountValue = detail.amount.decimalAmountValue?.copy(sizeValue = 12)
                ))
            )
        },
        account = response.getAccountDetailValue()?.let {
            // The account is built only when account detail is non-null, with the same 12/15/12
            // size override on its balance.
            AccountsModel(
                accountTag = it.accountTag,
                accountNumber = it.accountNumber,
                balance = BalanceMapper.map(it.balance?.copy(
                    currencySymbolValue = it.balance.currencySymbolValue?.copy(sizeValue = 12),
                    integerAmountValue = it.balance.integerAmountValue?.copy(sizeValue = 15),
                    decimalAmountValue = it.balance.decimalAmountValue?.copy(sizeValue = 12)
                )),
                isSelected = it.isSelected
            )},
        informationList = response.getInformationListValue()?.map { information ->
            information.toTextWrapper()
        },
        continueButtonName = if (response.getAccountDetailValue() != null) {
            // With account detail the label is the continue text, otherwise the yes text. The same
            // null check sets isConfirmationNeeded, so the label and the confirmation flag always
            // agree.
            localise("GF_GENERAL_BUTTON_CONTINUE")
        } else localise("GF_GENERAL_BUTTON_YES"),
        isConfirmationNeeded = response.getAccountDetailValue() != null,
    )
}
