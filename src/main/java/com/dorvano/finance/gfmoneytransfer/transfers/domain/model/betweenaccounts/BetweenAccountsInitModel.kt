/*
 * Holds the state of a transfer between the user's own accounts as an immutable value implementing
 * TransferInitModel. Some interface properties read differently named fields, such as maxAmount
 * from defaultAmount and isSenderSelectable from confirmationEnabled. Derived flags are recomputed
 * on every read from the selected accounts and amount, while the set...WithCopy methods return new
 * instances, so callers must keep the returned value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts

import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CurrencyModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.LastTransferAmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel

data class BetweenAccountsInitModel(
        val accounts: List<AccountModel>? = null,
        val currencyList: List<CurrencyModel>? = null,
        override val paymentTypes: List<PaymentTypeModel>? = null,
        override val selectedSenderAccount: AccountModel? = null,
        override val selectedReceiverAccount: AccountModel? = null,
        override val selectedPaymentType: PaymentTypeModel? = null,
        override val selectedPaymentSubType: PaymentTypeModel? = null,
        override val transferDescription: String? = null,
        override val transferDate: String? = null,
        override val amount: Double = 0.0,
        val defaultAmount: Double = 0.0,
        val confirmationEnabled: Boolean = true,
        override val lastTransferAmount: LastTransferAmountModel? = null,
        override val isMessageBoxShowed: Boolean = false,
        val kmhToggleStatus: Boolean = true
) : TransferInitModel {

    override val currencies: List<CurrencyModel>? get() = currencyList

    override val availableAccounts: List<AccountModel>? get() = accounts

    override val maxAmount: Double get() = defaultAmount

    override val isSenderSelectable: Boolean get() = confirmationEnabled

    override val isOverdraftAllowed: Boolean get() = selectedSenderAccount?.isOverdraft.orFalse()

    /**
     * Submitting needs a chosen sender, an amount above zero, and neither the balance check nor
     * the description check failing.
     */
    override val isSubmitEnabled: Boolean
        get() = selectedSenderAccount != null && amount > 0.0 && !(isInsufficientBalance() || isDescriptionMissing())

    /**
     * Compares only currency codes, so two distinct accounts in one currency give false; with
     * neither account selected both codes are null and the result is also false.
     */
    fun hasDifferentAccounts(): Boolean =
            selectedSenderAccount?.currencyCode != selectedReceiverAccount?.currencyCode

    override val isReadOnly: Boolean get() {
        // Falls back to the plain balance when the balance without block is missing.
        val availableBalance = selectedSenderAccount?.balanceWithoutBlock?.availableBalance
                ?: selectedSenderAccount?.balance?.availableBalance
                ?: 0.0
        // With 100.0 available, an amount of 100.0 or more gives true and 50.0 gives false; with
        // no sender the balance is 0.0, so the result is true.
        return availableBalance <= 0.0 || amount >= availableBalance
    }

    fun isPaymentSubTypeRequired(): Boolean {
        // True only when both accounts have a non-empty unique ID, the amount is positive, both
        // accounts share a currency and the payment type is not enabled.
        return selectedSenderAccount?.uniqueAccountID.isNullOrEmpty()
                .not() && selectedReceiverAccount?.uniqueAccountID.isNullOrEmpty()
                .not() && amount > 0 && hasDifferentAccounts()
                .not() && isPaymentTypeEnabled.not()
    }

    /**
     * Like every setter below, builds a copy and leaves this instance unchanged.
     */
    override fun setAmountWithCopy(value: Double) = copy(amount = value)

    override fun setKMHToggleStatus(value: Boolean) = copy(kmhToggleStatus = value)

    override fun setMessageBoxShowed(value: Boolean) = copy(isMessageBoxShowed = value)

    override fun setSelectedPaymentSubTypeWithCopy(value: PaymentTypeModel?) = copy(selectedPaymentSubType = value)

    override fun setSelectedPaymentTypeWithCopy(value: PaymentTypeModel?) = copy(selectedPaymentType = value)

    override fun setSelectedReceiverAccountWithCopy(value: AccountModel?) = copy(selectedReceiverAccount = value)

    override fun setSelectedSenderAccountWithCopy(value: AccountModel?) = copy(selectedSenderAccount = value)

    override fun setTransferDateWithCopy(value: String?) = copy(transferDate = value)

    override fun setTransferDescriptionWithCopy(value: String) = copy(transferDescription = value)
}
