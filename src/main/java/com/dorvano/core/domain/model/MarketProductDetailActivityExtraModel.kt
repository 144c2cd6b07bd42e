/*
 * Bundles the arguments for opening a market product detail screen into one Parcelable object, so
 * they can pass through Android's Parcel-based bundles together.
 */
package com.dorvano.core.domain.model

import android.os.Parcelable

import com.dorvano.core.domain.model.business.MarketAdInfoBO
import com.dorvano.core.domain.model.business.MarketProductBO

import kotlinx.parcelize.Parcelize

@Parcelize
class MarketProductDetailActivityExtraModel(
    var product: MarketProductBO? = null,
    var productId: String? = null,
    var productSlug: String? = null,
    var categoryId: String? = null,
    var subCategoryId: String? = null,
    var subCategoryName: String? = null,
    var source: String? = null,
    var bannerId: String? = null,
    var sourceSubtype: String? = null,
    var searchKeyword: String? = null,
    var fromOrderDetail: Boolean = false,
    var fromBasket: Boolean = false,
    var isSuggested: Boolean = false,
    var fromRecommendedProduct: Boolean = false,
    var previousOrderProduct: MarketProductBO? = null,
    var transactionId: String? = null,
    var transactionModelName: String? = null,
    var productPosition: Int? = null,
    var productsAdId: String = "",
    var homeRecommendationSegmentModel: MarketHomeRecommendationSegmentModel? = null,
    var adInfo: MarketAdInfoBO? = null,
    var isStarDealsProduct: Boolean = false
) : Parcelable
