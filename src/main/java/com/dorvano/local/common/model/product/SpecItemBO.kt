/*
 * Holds one spec value with its text and color; the stock and selection flags default to false
 * when omitted.
 */
package com.dorvano.local.common.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecItemBO(
        var valueId: Int? = null,
        var value: String? = null,
        var color: String? = null,
        var hasStock: Boolean = false,
        var isSelected: Boolean = false
) : Parcelable
