package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, so each added field needs a
 * parcelable type. Since all fields are var and count in equals/hashCode, mutating one changes
 * equality.
 */
@Parcelize
data class ArtisanSubProductUIModel(
    var id: String? = null,
    var product: String? = null,
    var name: String? = null,
    var struckPriceText: String? = null,
    var priceText: String? = null,
    var price: Double = 0.0,
    var oldPrice: String? = null,
    var struckPrice: Double = 0.0,
    var description: String? = null,
    var imageURLs: List<String>? = null,
    var fullScreenImageURLs: List<String>? = null,
    var optionCategories: ArrayList<ProductOptionCategoryUIModel>? = null,
    var type: Int = 0,
    var count: Int = 0,
    var note: String? = null,
    var concattedOptions: String? = null,
    var displayInfo: ProductDisplayInfoUIModel? = null,
    var productCellAnimated: Boolean = false,
    var productButtonsDisabled: Boolean = false,
    var isPriceChanged: Boolean = false,
    var isUnavailable: Boolean = false
) : UIModel, Parcelable
