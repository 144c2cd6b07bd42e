/*
 * Holds courier tip data (title, message, custom-amount settings and preset options); every field
 * defaults to null, and @Parcelize makes it Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierTipBO(
    val title: String? = null,
    val message: String? = null,
    val customAmount: TipCustomAmountBO? = null,
    val amounts: ArrayList<TipOptionBO>? = null
) : Parcelable
