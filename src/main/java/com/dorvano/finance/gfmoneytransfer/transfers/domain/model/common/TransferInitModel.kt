/*
 * Holds the state of a money-transfer setup screen: the chosen accounts, payment types, amount,
 * date, description and flags. Implementations change this state only through the set…WithCopy
 * methods, which return a TransferInitModel instead of returning nothing. The default methods turn
 * this state into view data. Receiver candidates come from availableAccounts, filtered by the
 * sender's currency and id, and are then grouped by currency for display. The balance, overdraft
 * and description checks read the selected sender account and payment types, so changing the
 * sender also changes the receiver list and isReceiverSelectable.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common

import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonType
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.formatAmountWithCurrency
import com.dorvano.finance.gfcore.extensions.isToday
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountCurrencyModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.CurrencyModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.LastTransferAmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel

interface TransferInitModel {
    val selectedPaymentSubType: PaymentTypeModel?
    val selectedPaymentType: PaymentTypeModel?
    val selectedSenderAccount: AccountModel?
    val selectedReceiverAccount: AccountModel?
    val availableAccounts: List<AccountModel>?
    val currencies: List<CurrencyModel>?
    val isSenderSelectable: Boolean
        get() = (getAccountsCopy()?.size ?: 0) > 1
    /**
     * As with isSenderSelectable, at least two candidates are needed; a null list counts as zero.
     */
    val isReceiverSelectable: Boolean
        get() = (getFilteredReceiverAccounts()?.size ?: 0) > 1
    val isReadOnly: Boolean
    val maxAmount: Double
    val lastTransferAmount: LastTransferAmountModel?
    val isMessageBoxShowed: Boolean
    val isSubmitEnabled: Boolean
    val paymentTypes: List<PaymentTypeModel>?
    val isOverdraftAllowed: Boolean
    /**
     * True when either the subtype or the type asks for an explanation; a missing type counts as
     * false through orFalse.
     */
    val isPaymentTypeEnabled: Boolean
        get() = selectedPaymentSubType?.isShowExplanation.orFalse() || selectedPaymentType?.isShowExplanation.orFalse()
    val transferDate: String?
    val amount: Double
    val transferDescription: String?

    // Accounts in the sender's currency, excluding the selected sender account itself
    fun getFilteredReceiverAccounts(): List<AccountModel>? {
        // With no sender selected, both comparisons are against null, so only accounts with a null
        // currencyCode and a non-null accountId are kept. The mapNotNull with takeIf acts as a
        // plain filter.
        return availableAccounts
            ?.filter { it.currencyCode == selectedSenderAccount?.currencyCode }
            ?.mapNotNull { account -> account.takeIf { it.accountId != selectedSenderAccount?.accountId } }
    }

    fun getNonTodayTransferDate(): String? {
        // Returns the date only when it is not today in the SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR
        // format, and null otherwise.
        return if (!transferDate.isToday(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)) transferDate else null
    }

    // Receiver accounts grouped by currency, empty groups dropped, ordered by the currency's order
    fun getSortedAccountCurrencies(): List<AccountCurrencyModel> {
        // Each currency receives the receivers whose code is in its currencyCodes, so an account
        // matching several currencies appears in each group. With no currency list, all receivers
        // form one group with no currency model.
        val accountCurrencies = currencies?.map { currency ->
            AccountCurrencyModel(
                currency,
                getFilteredReceiverAccounts()?.filter { currency.currencyCodes.contains(it.currencyCode) }.orEmpty()
            )
        } ?: listOf(AccountCurrencyModel(accountModels = getFilteredReceiverAccounts().orEmpty()))

        // Groups with no currency model or a null orderNo sort first, because sortedBy places null
        // keys before non-null ones.
        return accountCurrencies
            .filter { it.accountModels.isNotEmpty() }
            .sortedBy { it.currencyModel?.orderNo }
    }

    fun setTransferDateWithCopy(transferDate: String?): TransferInitModel
    fun setSelectedSenderAccountWithCopy(selectedSenderAccount: AccountModel?): TransferInitModel

    fun getAccountsCopy(): List<AccountModel>? {
        // map { it } builds a new list holding the same account objects, so changing the returned
        // list does not touch availableAccounts.
        return availableAccounts?.map { it }
    }

    fun setSelectedReceiverAccountWithCopy(selectedReceiverAccount: AccountModel?): TransferInitModel
    fun setTransferDescriptionWithCopy(description: String): TransferInitModel
    fun setKMHToggleStatus(isSelected: Boolean): TransferInitModel

    fun getFormattedAmountWithCurrency(): String {
        return amount.formatAmountWithCurrency(
            selectedSenderAccount?.currencySymbol,
            selectedSenderAccount?.rightCurrencySymbol
        )
    }

    fun setAmountWithCopy(amount: Double): TransferInitModel

    fun getLastTransferButtons(): List<GFBottomButtonViewData>? {
        // Yields a single LAST_AMOUNT button built from the last transfer, or null when there is
        // none.
        return lastTransferAmount?.run {
            listOf(
                GFBottomButtonViewData(
                    value,
                    amountButtonText,
                    true,
                    GFBottomButtonType.LAST_AMOUNT
                )
            )
        }
    }

    fun isInsufficientBalance(): Boolean {
        // Uses the availableBalance model first, then the balance model, then 0.0. For example, an
        // amount of 150 against 100 available is insufficient unless isOverdraftAllowed is true.
        val available = selectedSenderAccount?.availableBalance?.availableBalance
            ?: selectedSenderAccount?.balance?.availableBalance ?: 0.0

        return amount > available && !isOverdraftAllowed
    }

    fun isKmhActive(): Boolean {
        // Requires both the account's overdraft flag and the model-level permission.
        return selectedSenderAccount?.isOverdraft.orFalse() && isOverdraftAllowed
    }

    fun getAccountsFormatted(): List<AccountCurrencyModel> {
        return listOf(AccountCurrencyModel(accountModels = getAccountsCopy().orEmpty()))
    }

    fun setSelectedPaymentTypeWithCopy(selectedPaymentType: PaymentTypeModel?): TransferInitModel
    fun setSelectedPaymentSubTypeWithCopy(selectedPaymentSubType: PaymentTypeModel?): TransferInitModel
    fun setMessageBoxShowed(isShowed: Boolean): TransferInitModel

    // Default is true in this model
    fun isOverdraftAllowedByDefault(): Boolean = true

    fun getPaymentSubTypeName(): String? {
        // The subtype's text takes precedence; a null subtype or text falls through to the type's.
        return selectedPaymentSubType?.infoText1 ?: selectedPaymentType?.infoText1
    }

    fun getPaymentSubTypeDescription(): String? {
        return selectedPaymentSubType?.infoText2 ?: selectedPaymentType?.infoText2
    }

    // A description is required by the selected payment (sub)type but none was entered
    fun isDescriptionMissing(): Boolean {
        val isRequired = selectedPaymentSubType?.isUserExplanationRequired.orFalse() ||
            selectedPaymentType?.isUserExplanationRequired.orFalse()
        return isRequired && transferDescription.isNullOrEmpty()
    }

    fun isFutureTransferDate(): Boolean {
        // Unlike getNonTodayTransferDate, a null date is explicitly treated as not in the future.
        return transferDate != null && !transferDate.isToday(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)
    }
}
