/*
 * Holds one labelled row: key and value text, an optional info string and a balance, each null
 * unless given.
 */
package com.dorvano.finance.gfkmh.domain.model.detail

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Immutable
@Parcelize
data class KmhInfoSubItem(
    val key: TextWrapper? = null,
    val value: TextWrapper? = null,
    val info: String? = null,
    val balance: AmountItem? = null
) : Parcelable
