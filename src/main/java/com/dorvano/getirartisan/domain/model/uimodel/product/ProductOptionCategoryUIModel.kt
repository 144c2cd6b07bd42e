/*
 * Groups nullable category identifiers, zero-defaulted minCount and maxCount, and a nested list of
 * option models.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the nested ProductOptionUIModel list must also be
 * parcelable.
 */
@Parcelize
data class ProductOptionCategoryUIModel(
    var id: String? = null,
    var optionCategory: String? = null,
    var name: String? = null,
    var minCount: Int = 0,
    var maxCount: Int = 0,
    var options: ArrayList<ProductOptionUIModel>? = null
) : Parcelable, UIModel
