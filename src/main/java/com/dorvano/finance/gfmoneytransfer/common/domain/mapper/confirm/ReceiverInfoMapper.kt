/*
 * Converts a receiver-info API response into a ReceiverInfoModel, choosing one value wherever the
 * response offers two sources for the same field. Account title and account number are copied as
 * they are, and a balance model is built even when the response carries no balance.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper.confirm

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ReceiverInfoResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.BalanceModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.BankInfoModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ReceiverInfoModel

object ReceiverInfoMapper : GFMapper<ReceiverInfoResponse, ReceiverInfoModel> {
    override fun map(response: ReceiverInfoResponse): ReceiverInfoModel {
        val accountTitle = response.accountTitle
        val iban = response.iban ?: response.iban
        // receiverName wins whenever it is non-null, so nameSurname is read only when receiverName
        // is absent.
        val name = response.receiverName ?: response.nameSurname
        // A nested bankInfo object takes priority over the flat bankName string, so a present
        // bankInfo is used even if bankName is also set; bank is null only when both are missing.
        val bank = response.bankInfo?.let { BankInfoModel(bankName = it.bankName) } ?: response.bankName?.let {
            BankInfoModel(bankName = it)
        }
        // A balance model is always built, falling back to empty values when no balance is present
        val balance = BalanceModel(
            currencySymbol = response.balance?.currencySymbol,
            rightCurrencySymbol = response.balance?.rightCurrencySymbol,
            availableBalance = response.balance?.availableBalance ?: 0.0,
            formattedAvailableBalance = response.balance?.formattedAvailableBalance,
        )
        return ReceiverInfoModel(
            accountTitle = accountTitle,
            iban = iban,
            receiverName = name,
            bankInfo = bank,
            balance = balance,
            accountNo = response.accountNo
        )
    }
}
