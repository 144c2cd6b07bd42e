/*
 * Models one product option: its string identifiers and text, an integer type code, a price with a
 * flag for whether it applies, a selection flag, a nullable list of
 * ArtisanProductOptionCategoryBO, and several lists of integer ids. Gson fills each field from the
 * JSON key named in its @SerializedName, and @Parcelize generates the Parcelable code.
 */
package com.dorvano.local.common.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every list defaults to null except optionCheckBoxIds, which is non-nullable and starts as an
 * empty list.
 */
@Parcelize
data class ArtisanProductOptionBO(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("option")
    var option: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("priceText")
    var priceText: String? = null,

    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("isPriceApplicable")
    var isPriceApplicable: Boolean = false,

    @SerializedName("optionCategories")
    var optionCategories: ArrayList<ArtisanProductOptionCategoryBO>? = null,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("childOptionCategorySectionTitleIds")
    var childOptionCategorySectionTitleIds: ArrayList<Int>? = null,

    @SerializedName("childOptionCategorySectionHolderIds")
    var childOptionCategorySectionHolderIds: ArrayList<Int>? = null,

    @SerializedName("optionRadioButtonIds")
    var optionRadioButtonIds: ArrayList<Int>? = null,

    @SerializedName("optionCheckBoxIds")
    var optionCheckBoxIds: ArrayList<Int> = arrayListOf()
) : Parcelable
