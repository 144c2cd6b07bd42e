/*
 * Carries one account's identifiers, title, type, currency, favourite flag and two balances as an
 * immutable value that Android can pass through a Parcel.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers may build any subset; the nested balances must stay
 * Parcelable.
 */
@Parcelize
data class AccountModel (
    val iban: String? = null,
    val accountNumber: String? = null,
    val branchCode: String? = null,
    val accountType: String? = null,
    val currencyCode: String? = null,
    val accountTitle: String? = null,
    val formattedAccountTitle: String? = null,
    val isFavoriteAccount: Boolean? = null,
    val uniqueAccountID: String? = null,
    val balance: BalanceInfoModel? = null,
    val availableBalance: BalanceInfoModel? = null

) : Parcelable
