/*
 * Holds a key and value text with an optional amount, and @Parcelize generates its Parcelable code
 * so it can be passed in a Bundle.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class KeyValueAmountModel(
    val key: String?,
    val value: String?,
    val subValue: GFAmountViewData?
) : Parcelable
