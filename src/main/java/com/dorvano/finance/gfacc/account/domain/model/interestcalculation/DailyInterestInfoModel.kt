/*
 * Parcelable daily-interest title and text with a show flag that defaults to false; both strings
 * are optional.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
internal data class DailyInterestInfoModel(
    val title: String? = null,
    val text: String? = null,
    val show: Boolean = false
): Parcelable
