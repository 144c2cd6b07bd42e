/*
 * Carries three optional strings; @Parcelize generates the Parcelable code, so instances can be
 * written to a Parcel.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Immutable
@Parcelize
data class KeyValueModel(
    val key: String? = null,
    val value: String? = null,
    val subValue: String? = null
) : Parcelable
