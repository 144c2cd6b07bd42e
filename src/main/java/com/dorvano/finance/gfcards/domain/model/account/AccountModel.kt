/*
 * Holds one account's details as a Parcelable value with nullable fields. Most fields are private
 * and are read through *Value getters, while balance can be read directly or through balanceValue.
 */
package com.dorvano.finance.gfcards.domain.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so callers can build a partial account by naming only the
 * fields they have.
 */
@Parcelize
 data class AccountModel(
    private val accountNumber: String? = null,
    private val accountName: String? = null,
    private val accountTitle: String? = null,
    private val formattedAccountTitle: String? = null,
    private val currencySymbol: String? = null,
    private val currencyCode: String? = null,
    private val isSelected: Boolean? = null,
    private val isBlocked: Boolean? = null,
    val balance: BalanceModel? = null
) : Parcelable {

    val accountNumberValue: String? get() = this.accountNumber
    val accountNameValue: String? get() = this.accountName
    val accountTitleValue: String? get() = this.accountTitle
    val formattedAccountTitleValue: String? get() = this.formattedAccountTitle
    val currencySymbolValue: String? get() = this.currencySymbol
    val currencyCodeValue: String? get() = this.currencyCode
    /**
     * Nullable Booleans pass through unchanged, so callers must treat null, meaning not provided,
     * separately from false.
     */
    val selectedValue: Boolean? get() = this.isSelected
    val blockedValue: Boolean? get() = this.isBlocked
    /**
     * balance is public, so this getter returns the same value as reading the property directly.
     */
    val balanceValue: BalanceModel? get() = this.balance
}
