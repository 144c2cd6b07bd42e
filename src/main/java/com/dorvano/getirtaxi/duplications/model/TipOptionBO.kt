/*
 * A parcelable tip option with display text and amount; markAsCustomAmount sets the custom flag in
 * place and returns the same instance for chaining.
 */
package com.dorvano.getirtaxi.duplications.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipOptionBO(
    var amountText: String,
    val amount: String,
    var isCustomAmount: Boolean = false
) : Parcelable {

    fun markAsCustomAmount(): TipOptionBO {
        this.isCustomAmount = true
        return this
    }
}
