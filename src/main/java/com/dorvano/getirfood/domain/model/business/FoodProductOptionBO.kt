package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One option of a FoodProductOptionCategoryBO. Its own optionCategories hold the sub-choices that
 * open once the option is selected; isSelected is the screen's state and is changed in place.
 */
@Parcelize
data class FoodProductOptionBO(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("priceText")
        var priceText: String? = null,
        @SerializedName("price")
        var price: Double = 0.0,
        @SerializedName("isPriceApplicable")
        var isPriceApplicable: Boolean = false,
        @SerializedName("optionCategories")
        var optionCategories: ArrayList<FoodProductOptionCategoryBO>? = null,
        @SerializedName("isSelected")
        var isSelected: Boolean = false
) : Parcelable
