/*
 * Parcelable tab of recommended products: products and title stay mutable after creation, order
 * defaults to zero and the other fields to null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedProductsTab(
    val order: Int = 0,
    var products: ArrayList<MarketProductBO>? = null,
    val transactionId: String? = null,
    var title: String? = null,
    val modelName: String? = null
) : Parcelable
