/*
 * Builds the starting state of the custom transfer form from its init response. Accounts,
 * currencies, payment types and the last transfer amount are each mapped item by item by their own
 * mappers. The selected sender account and payment type fall back to defaults when the response
 * names none. Description and amount default to empty and zero.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AccountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.CurrencyMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.LastTransferAmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentTypeMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferInitModel

object CustomTransferInitMapper : GFMapper<CustomTransferInitResponse, CustomTransferInitModel> {
    override fun map(response: CustomTransferInitResponse): CustomTransferInitModel {
        val accountList = response.accounts?.map { AccountMapper.map(it) }
        // Payment types are sorted by orderNo read as a number, so "2" comes before "10". A
        // missing or non-numeric orderNo gives null, and null sorts first. A null payment type
        // list becomes empty, whereas a null account list stays null.
        val paymentTypeList = response.paymentTypes?.sortedBy { it.orderNo?.toIntOrNull() }?.map { PaymentTypeMapper.map(it) } ?: emptyList()
        // Both defaultAmount and amount take the response amount, or 0.0 when there is none.
        return CustomTransferInitModel(
                accounts = accountList,
                currencyList = response.currencyList?.map { CurrencyMapper.map(it) },
                paymentTypes = paymentTypeList,
                // Falls back to the default account, then to the first one
                selectedSenderAccount = response.selectedSenderAccount?.let { AccountMapper.map(it) }
                        ?: accountList?.firstOrNull { it.isDefault }
                        ?: accountList?.firstOrNull(),
                selectedPaymentType = response.selectedPaymentType?.let { PaymentTypeMapper.map(it) }
                        ?: paymentTypeList.firstOrNull(),
                transferDescription = response.selectedDescription ?: "",
                defaultAmount = response.amount?.amount ?: 0.0,
                amount = response.amount?.amount ?: 0.0,
                lastTransferAmount = response.lastTransferAmount?.let { LastTransferAmountMapper.map(it) },
        )
    }
}
