/*
 * Describes one Kolas entry as an optional key and value with the state of its loading check
 * button.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountkolas

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton.GFLoadingCheckButtonState
import kotlinx.parcelize.Parcelize

/**
 * Only checkButtonState lacks a default, so every caller must supply it.
 */
@Parcelize
@Immutable
data class KolasItemListModel(
    val key: String? = null,
    val value: String? = null,
    val checkButtonState: GFLoadingCheckButtonState
) : Parcelable
