/*
 * Bundles a titled, typed product list with its transaction id and model name.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize requires MarketProductBO to be parcelable as well.
 */
@Parcelize
data class ProductRecommendationBO(
    val title: String? = null,
    val type: String? = null,
    val products: MutableList<MarketProductBO>? = null,
    val transactionId: String? = null,
    val modelName: String? = null
) : Parcelable
