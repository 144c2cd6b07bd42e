/*
 * A parcelable, immutable row pairing optional key and value texts with an optional info string
 * and balance amount, all defaulting to null.
 */
package com.dorvano.finance.gfbnpl.domain.model.detail

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type must itself be parcelable.
 */
@Parcelize
@Immutable
data class BNPLInfoSubItem(
    val key: TextWrapper? = null,
    val value: TextWrapper? = null,
    val info: String? = null,
    val balance: AmountItem? = null
) : Parcelable
