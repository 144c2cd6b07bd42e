/*
 * Holds one selectable product option as a mutable, parcelable data class: its id, name, price
 * fields, nested option categories, selection flag and lists of integer view IDs for its UI.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties, so every field, including
 * the nested categories, travels with the model; optionCheckBoxIds is the only list that starts
 * empty rather than null.
 */
@Parcelize
data class ProductOptionUIModel(
    var id: String? = null,
    var option: String? = null,
    var name: String? = null,
    var type: Int = 0,
    var priceText: String? = null,
    var price: Double = 0.0,
    var isPriceApplicable: Boolean = false,

    // Product Option Category
    var optionCategories: ArrayList<ProductOptionCategoryUIModel>? = null,
    var isSelected: Boolean = false,

    // UI
    var childOptionCategorySectionTitleIds: ArrayList<Int>? = null, // UI
    var childOptionCategorySectionHolderIds: ArrayList<Int>? = null, // UI
    var optionRadioButtonIds: ArrayList<Int>? = null, //UI
    // multi option select UI
    var optionCheckBoxIds: ArrayList<Int> = arrayListOf(), // UI
) : UIModel, Parcelable {

}
