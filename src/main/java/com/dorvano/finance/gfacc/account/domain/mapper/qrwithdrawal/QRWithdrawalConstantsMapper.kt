/*
 * Converts a QR withdrawal constants response into its domain model, reading every value from the
 * nested qrConstants object through its read accessors. Amount-shaped values go through
 * AmountMapper, the ATM deeplink through DeeplinkObjectMapper, and plain strings become text
 * wrappers. The minimum amount, remaining withdrawal amount and multiplier are passed through
 * unchanged. The object holds no state.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.qrwithdrawal

import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.QRWithdrawalConstantsResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.QRWithdrawalConstantsModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object QRWithdrawalConstantsMapper : GFMapper<QRWithdrawalConstantsResponse, QRWithdrawalConstantsModel> {

    override fun map(response: QRWithdrawalConstantsResponse) = with(response.qrConstants) {

        // A missing qrConstants block yields a model built entirely from its default values.
        if (this == null) return@with QRWithdrawalConstantsModel()

        // Null source lists stay null rather than becoming empty. hasDebitCardMixpanel is the
        // only field forced to a value, false when absent.
        return@with QRWithdrawalConstantsModel(
            minAmount = this.readMinAmount(),
            remainingWithdrawalAmount = this.readRemainingWithdrawalAmount(),
            remainingWithdrawalLimit = this.readRemainingWithdrawalLimit()?.let { AmountMapper.map(it) },
            multiplierValue = this.readMultiplierValue(),
            accountPickerList = this.readAccountPickerList()?.map {
                // Picker fields are copied one to one, except firstRow, which is mapped as an
                // amount, and secondRow, which is wrapped as text.
                AccountPickerItemModel(
                    value = it.value,
                    accountNumber = it.accountNumber,
                    isSelected = it.isSelected,
                    accountId = it.accountId,
                    balance = it.balance,
                    firstRow = it.firstRow?.let { row -> AmountMapper.map(row) },
                    secondRow = it.secondRow?.toTextWrapper()
                )
            },
            informationList = this.readInformationList()?.map {
                // Each information string becomes its own text wrapper, keeping the list order.
                it.toTextWrapper()
            },
            staticAmountList = this.readStaticAmountList() ?.map { AmountMapper.map(it) },
            hasDebitCardMixpanel = this.readHasDebitCardMixpanel().orFalse(),
            atmDeeplink = this.readAtmDeeplink()?.let { DeeplinkObjectMapper.map(it) },
        )
    }
}
