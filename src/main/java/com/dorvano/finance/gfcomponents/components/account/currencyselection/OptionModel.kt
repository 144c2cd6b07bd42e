/*
 * Describes one option with a nullable code and value plus a selection flag, parcelable across
 * Android components.
 */
package com.dorvano.finance.gfcomponents.components.account.currencyselection

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class OptionModel(
    val code: Int? = null,
    val value: String? = null,
    val isSelected: Boolean = false
) : Parcelable
