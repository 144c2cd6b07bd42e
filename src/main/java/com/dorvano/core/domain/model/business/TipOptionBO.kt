/*
 * Parcelable tip choice pairing display text with an amount kept as a string.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipOptionBO(var amountText: String, val amount: String, var isCustomAmount: Boolean = false) : Parcelable {

    /**
     * Changes this instance in place and returns it, so calls can be chained.
     */
    fun setCustomAmount(): TipOptionBO {
        isCustomAmount = true
        return this
    }
}
