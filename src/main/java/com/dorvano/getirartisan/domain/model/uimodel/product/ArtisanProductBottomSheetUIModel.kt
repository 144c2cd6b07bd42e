/*
 * Carries a product plus its shop, search, funnel, discount, position and category context as a
 * parcelable UI model, so it can be passed in a Bundle.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable

import com.dorvano.commonlibrary.domain.model.UIModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so any added field must be a
 * parcel-supported type; shopId alone has no default and must be given.
 */
@Parcelize
data class ArtisanProductBottomSheetUIModel(
    var artisanProductUIModel: ArtisanProductUIModel? = null,
    var shopId: String,
    var searchTransactionId: String? = null,
    var searchRowIndex: ArrayList<Int>? = null,
    var searchSource: String? = null,
    var isRetail: Boolean = false,
    var funnelStartedFrom: String? = null,
    var isDiscountedProduct: Boolean = false,
    var position: Int? = null,
    var categoryId: String? = null
) : UIModel, Parcelable
