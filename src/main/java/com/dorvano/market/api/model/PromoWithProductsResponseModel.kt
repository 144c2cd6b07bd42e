/*
 * Bundles a promotion id and title with its products so they can be passed as a Parcelable.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.parcelize.Parcelize

/**
 * The products list defaults to an empty list rather than null.
 */
@Parcelize
data class PromoWithProductsResponseModel(
    val id: String? = null,
    val title: String? = null,
    val products: List<@JvmSuppressWildcards MarketProductBO?>? = ArrayList()
) : Parcelable
