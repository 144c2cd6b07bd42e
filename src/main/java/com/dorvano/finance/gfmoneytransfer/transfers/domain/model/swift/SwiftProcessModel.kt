package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift

import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CurrencyModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.LastTransferAmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel

/**
 * Swift process state. The receiver is outside the bank, so there is no receiver account; the
 * sender side maps onto TransferInitModel. Every set method returns a new copy.
 */
data class SwiftProcessModel(
    val senderAccounts: List<AccountModel>? = null,
    val senderAccountCurrencies: List<CurrencyModel>? = null,
    override val paymentTypes: List<PaymentTypeModel>? = null,
    val selectAccount: AccountModel? = null,
    override val selectedPaymentType: PaymentTypeModel? = null,
    override val selectedPaymentSubType: PaymentTypeModel? = null,
    val selectedDescription: String? = null,
    val senderAmountValue: Double = 0.0,
    val receiverAmountValue: Double = 0.0,
    override val lastTransferAmount: LastTransferAmountModel? = null,
    val feeAccounts: List<AccountModel>? = null,
    val feeAccountCurrencies: List<CurrencyModel>? = null,
    val intermediaryBankFeeChoose: List<SwiftIntermediaryBankFeeChoseModel>? = null,
    val intermediaryBankFeeInfoText: String? = null,
    val processText: String? = null,
    val processText2: String? = null,
    val receiverInfoModel: SwiftReceiverInfoModel? = null,
    val selectedFeeAccount: AccountModel? = null,
    val selectedIntermediaryBankFeeChoose: SwiftIntermediaryBankFeeChoseModel? = null,
    val selectedDepositInformationCode: String? = null,
    val selectedTransferReasonCode: String? = null,
    val calculatedFeeValue: SwiftCalculateProcessFeeModel? = null,
    override val transferDate: String? = null,
    override val isMessageBoxShowed: Boolean = false,
    override val isReadOnly: Boolean = false,
    override val maxAmount: Double = 0.0,
    val kmhToggleStatus: Boolean = true,
) : TransferInitModel {

    override val selectedSenderAccount: AccountModel? get() = selectAccount

    override val selectedReceiverAccount: AccountModel? get() = null

    override val availableAccounts: List<AccountModel>? get() = senderAccounts

    override val currencies: List<CurrencyModel>? get() = senderAccountCurrencies

    override val amount: Double get() = senderAmountValue

    override val transferDescription: String? get() = selectedDescription

    override val isOverdraftAllowed: Boolean get() = selectAccount?.isOverdraft.orFalse()

    override val isSubmitEnabled: Boolean
        get() = selectAccount != null && senderAmountValue > 0.0 && !(isInsufficientBalance() || isDescriptionMissing())

    override fun setTransferDateWithCopy(transferDate: String?) = copy(transferDate = transferDate)

    override fun setSelectedSenderAccountWithCopy(selectedSenderAccount: AccountModel?) = copy(selectAccount = selectedSenderAccount)

    // There is no receiver account to keep, so the model stays as it is.
    override fun setSelectedReceiverAccountWithCopy(selectedReceiverAccount: AccountModel?) = this

    override fun setTransferDescriptionWithCopy(description: String) = copy(selectedDescription = description)

    override fun setKMHToggleStatus(isSelected: Boolean) = copy(kmhToggleStatus = isSelected)

    override fun setAmountWithCopy(amount: Double) = copy(senderAmountValue = amount)

    override fun setSelectedPaymentTypeWithCopy(selectedPaymentType: PaymentTypeModel?) = copy(selectedPaymentType = selectedPaymentType)

    override fun setSelectedPaymentSubTypeWithCopy(selectedPaymentSubType: PaymentTypeModel?) = copy(selectedPaymentSubType = selectedPaymentSubType)

    override fun setMessageBoxShowed(isShowed: Boolean) = copy(isMessageBoxShowed = isShowed)
}
