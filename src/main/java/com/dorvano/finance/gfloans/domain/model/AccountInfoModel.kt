/*
 * Holds an account number, balance, currency and IBAN, all optional with null defaults, as a
 * Parcelable whose Parcel code @Parcelize generates.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class AccountInfoModel(
    val accountNumber: String? = null,
    val availableBalance: Double? = null,
    val currencyCode: String? = null,
    val ibanNo: String? = null
) : Parcelable
