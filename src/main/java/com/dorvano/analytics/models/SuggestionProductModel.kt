/*
 * Holds a suggested product as a Parcelable data class, so equality and copy() cover all four
 * fields.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestionProductModel(
        internal val productId: String? = null,
        internal val productPrice: String? = null,
        internal val productQuantity: Int = 0,
        val cuisineId: String? = null
) : Parcelable
