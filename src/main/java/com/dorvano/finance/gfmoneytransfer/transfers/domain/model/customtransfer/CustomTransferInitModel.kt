/*
 * Holds the immutable state of a custom transfer form: the loaded accounts, currencies and payment
 * types, the user's selections, and the amount, date, description and flags. Every setter returns
 * a new instance made with the data-class copy, changing one field and keeping the rest. Several
 * interface properties read differently named fields: currencies reads currencyList,
 * availableAccounts reads accounts and maxAmount reads defaultAmount, while isSenderSelectable and
 * isReadOnly both read confirmationEnabled. isSubmitEnabled combines the selections with checks
 * from TransferInitModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer

import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CurrencyModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.LastTransferAmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel

data class CustomTransferInitModel(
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
    val kmhToggleStatus: Boolean = true,
) : TransferInitModel {

    override val currencies: List<CurrencyModel>? get() {
        return currencyList
    }

    override val availableAccounts: List<AccountModel>? get() {
        return accounts
    }

    /**
     * Like every setter here, this leaves the current instance unchanged, so discarding the result
     * loses the update.
     */
    override fun setMessageBoxShowed(boolean: Boolean): CustomTransferInitModel {
        return copy(isMessageBoxShowed = boolean)
    }

    override fun setTransferDateWithCopy(transferDate: String?): CustomTransferInitModel {
        return copy(transferDate = transferDate)
    }

    override fun setKMHToggleStatus(status: Boolean): CustomTransferInitModel {
        return copy(kmhToggleStatus = status)
    }

    override fun setSelectedReceiverAccountWithCopy(account: AccountModel?): CustomTransferInitModel {
        return copy(selectedReceiverAccount = account)
    }

    override fun setAmountWithCopy(amount: Double): CustomTransferInitModel {
        return copy(amount = amount)
    }

    /**
     * Plain accessor for kmhToggleStatus, which stays true until setKMHToggleStatus returns a copy
     * with another value.
     */
    fun getKMHToggleStatus(): Boolean {
        return kmhToggleStatus
    }

    /**
     * Returns the same value as transferDescription, which stays null until
     * setTransferDescriptionWithCopy supplies one.
     */
    fun getMessageText(): String? {
        return transferDescription
    }

    override fun setTransferDescriptionWithCopy(description: String): CustomTransferInitModel {
        return copy(transferDescription = description)
    }

    override fun setSelectedPaymentSubTypeWithCopy(paymentType: PaymentTypeModel?): CustomTransferInitModel {
        return copy(selectedPaymentSubType = paymentType)
    }

    override val isSenderSelectable: Boolean get() {
        return confirmationEnabled
    }

    override fun setSelectedPaymentTypeWithCopy(paymentType: PaymentTypeModel?): CustomTransferInitModel {
        return copy(selectedPaymentType = paymentType)
    }

    override fun setSelectedSenderAccountWithCopy(account: AccountModel?): CustomTransferInitModel {
        return copy(selectedSenderAccount = account)
    }

    override val maxAmount: Double get() {
        return defaultAmount
    }

    // Valid once a sender is chosen, the amount is positive, there is no validation error
    // and, where a transfer date is required, a date has been set.
    override val isSubmitEnabled: Boolean get() {
        // Example: with a sender chosen, an amount of 50.0 and no balance or description error,
        // the result is true unless isFutureTransferDate() is true while transferDate is still
        // null. An amount of 0.0 always gives false.
        return selectedSenderAccount != null && !(amount <= 0.0) && !(isInsufficientBalance() || isDescriptionMissing()) &&
            (!isFutureTransferDate() || transferDate != null)
    }

    /**
     * This is the opposite of isSenderSelectable because both read confirmationEnabled, so the
     * default of true leaves the form editable.
     */
    override val isReadOnly: Boolean get() = !confirmationEnabled

    /**
     * Follows the selected sender's isOverdraft flag. With no sender, the null from the safe call
     * is passed to orFalse.
     */
    override val isOverdraftAllowed: Boolean get() = selectedSenderAccount?.isOverdraft.orFalse()
}
