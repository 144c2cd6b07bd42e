/*
 * Holds the values handed over when opening product detail, packed as one Parcelable so the whole
 * set can travel inside an Android Bundle or Intent.
 */
package com.dorvano.getirartisan.feature.productdetail.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetailExtra(
    var productId: String = "",
    var masterProductId: Int= -1,
    var shopId: String = "",
    var pageTitle: String? = null,
    var funnelStartedFrom: String? = null,
    var searchType: String? = null,
    var transactionId: String? = null,
    var rowIndex: ArrayList<Int>? = null,
    var recommendedPage: Int = -1,
    var recommendationTransactionId: String? = null,
    var recommendedProductPosition: Int = -1,
    var isRetail: Boolean = false,
    var fromDiscountedProductWidget: Boolean = false,
    var searchKeyword: String? = null,
    var merchantTypeId: String? = null,
    var cuisineIds: List<String>? = null,
    var correctedSpellingKeyword: List<String>? = null,
    var shelf: String? = null,
    var subShelf: String? = null,
    var isMostSoldProduct:Boolean = false
) : Parcelable
