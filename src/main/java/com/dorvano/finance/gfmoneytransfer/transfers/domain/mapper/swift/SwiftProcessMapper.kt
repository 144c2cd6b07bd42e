/*
 * Builds the SWIFT transfer process model from the process response. Each nested list (accounts,
 * payment types, fee options, currencies) goes through its own mapper, and then the current
 * choices are resolved. A selection sent by the server wins; otherwise a default or the first list
 * entry is used. The subtype is resolved after the payment type because it is looked up inside
 * that type. Null lists stay null rather than becoming empty.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AccountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.CurrencyMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.LastTransferAmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentTypeMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftProcessResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftProcessModel

@Suppress("DuplicatedCode")
object SwiftProcessMapper : GFMapper<SwiftProcessResponse, SwiftProcessModel> {

    override fun map(response: SwiftProcessResponse): SwiftProcessModel {
        val senderAccounts: List<AccountModel>? = response.senderAccounts?.map { response ->
            AccountMapper.map(response)
        }

        // Sorts numerically by orderNo before mapping, so "2" comes before "10". Entries whose
        // orderNo is missing or not an integer get a null key, and sortedBy puts them first while
        // keeping their original relative order.
        val paymentTypes: List<PaymentTypeModel>? = response.paymentTypes?.sortedBy {
            it.orderNo?.toIntOrNull()
        }?.map { response ->
            PaymentTypeMapper.map(response)
        }

        val feeAccounts: List<AccountModel>? = response.feeAccounts?.map { response ->
            AccountMapper.map(response)
        }

        val intermediaryBankFeeChoose = response.intermediaryBankFeeChoose?.map { response ->
            SwiftIntermediaryBankFeeChooseMapper.map(response)
        }

        // Precedence is the server's selectedSenderAccount (mapped on its own), then the first
        // account flagged isDefault, then the first account. The result is null if the list is
        // null or empty.
        val selectedAccount = response.selectedSenderAccount?.let { selected ->
            AccountMapper.map(selected)
        } ?: senderAccounts?.firstOrNull { it.isDefault } ?: senderAccounts?.firstOrNull()

        // Fee accounts and fee options have no default flag, so each falls back straight to the
        // first entry.
        val selectedFeeAccount = response.selectedFeeAccount?.let { selected ->
            AccountMapper.map(selected)
        } ?: feeAccounts?.firstOrNull()

        val selectedIntermediaryBankFeeChoose = response.selectedIntermediaryBankFeeChoose?.let { selected ->
            SwiftIntermediaryBankFeeChooseMapper.map(selected)
        } ?: intermediaryBankFeeChoose?.firstOrNull()

        // A code that matches no payment type falls back to the first type, the same as when no
        // code is sent; for example, code "X" against types [A, B] selects A.
        val selectedPaymentType = response.selectedPaymentTypeCode?.let { selectedKey ->
            paymentTypes?.firstOrNull { tr ->
                tr.code == selectedKey
            } ?: paymentTypes?.firstOrNull()
        } ?: paymentTypes?.firstOrNull()

        // Subtypes are searched only within the chosen payment type. A subtype code that belongs
        // to another type is not found, and the first subtype of the chosen type is used instead.
        val selectedPaymentSubTypeCode = response.selectedPaymentSubTypeCode?.let { selectedKey ->
            selectedPaymentType?.subTypes?.firstOrNull { ts ->
                ts.code == selectedKey
            } ?: selectedPaymentType?.subTypes?.firstOrNull()
        } ?: selectedPaymentType?.subTypes?.firstOrNull()

        val swiftReceiverInfoModel = response.swiftReceiverInformation?.let { receiverInfo ->
            SwiftReceiverInfoMapper.map(receiverInfo)
        }

        val senderAccountCurrencies = response.senderAccountCurrencyList?.map { model ->
            CurrencyMapper.map(model)
        }

        val feeAccountCurrencies = response.feeCurrencyList?.map { model ->
            CurrencyMapper.map(model)
        }

        val calculatedFee = response.calculatedFee?.let { calculatedFee ->
            SwiftCalculateProcessFeeMapper.map(calculatedFee)
        }

        // Sender and receiver amounts both come from the single response amount and default to 0.0
        // when it is missing. The deposit information and transfer reason codes are the raw
        // response codes, so after a fallback they can differ from the resolved payment type and
        // subtype.
        return SwiftProcessModel(
            senderAccounts = senderAccounts,
            senderAccountCurrencies = senderAccountCurrencies,
            paymentTypes = paymentTypes,
            selectAccount = selectedAccount,
            selectedPaymentType = selectedPaymentType,
            selectedPaymentSubType = selectedPaymentSubTypeCode,
            selectedDescription = response.selectedDescription,
            senderAmountValue = response.amount?.amount ?: 0.0,
            receiverAmountValue = response.amount?.amount ?: 0.0,
            lastTransferAmount = response.lastTransferAmount?.let { model ->
                LastTransferAmountMapper.map(model)
            },
            feeAccounts = feeAccounts,
            feeAccountCurrencies = feeAccountCurrencies,
            intermediaryBankFeeChoose = intermediaryBankFeeChoose,
            intermediaryBankFeeInfoText = response.intermediaryBankFeeInfoText?.localise(),
            processText = response.processText,
            processText2 = response.processText2,
            receiverInfoModel = swiftReceiverInfoModel,
            selectedFeeAccount = selectedFeeAccount,
            selectedIntermediaryBankFeeChoose = selectedIntermediaryBankFeeChoose,
            selectedDepositInformationCode = response.selectedPaymentTypeCode,
            selectedTransferReasonCode = response.selectedPaymentSubTypeCode,
            calculatedFeeValue = calculatedFee
        )
    }
}
