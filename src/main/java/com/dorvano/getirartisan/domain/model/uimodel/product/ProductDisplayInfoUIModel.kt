/*
 * Pairs an optional title with an optional list of option strings, as a mutable model that can be
 * parcelled.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDisplayInfoUIModel(
    var title: String? = null,
    var options: ArrayList<String>? = null
) : Parcelable, UIModel
