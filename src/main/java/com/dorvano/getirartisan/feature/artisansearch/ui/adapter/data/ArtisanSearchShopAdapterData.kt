/*
 * Holds the display values for one shop row in the search results. It is built from the search
 * response types and the shared shop view-data types, and it carries the shop's products as nested
 * product items.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopDeliveryOption
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopListBadgeResponse
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.ui.customview.deliveryoption.ArtisanShopDeliveryOptionViewData
import com.dorvano.local.ui.customview.shopscore.ArtisanShopScoreViewData

/**
 * id, name, isFavorite, deliveryOptions and isRetail have no default, so every construction must
 * pass them, even as null. All other fields default to null except isShopClosed, which defaults to
 * false. As a data class, equality covers every field, including the nested product list.
 */
data class ArtisanSearchShopAdapterData(
    override val id: String?,
    val name: String?,
    val type: String? = null,
    val imageUrl: String? = null,
    val chainId: String? = null,
    val isShopClosed: Boolean? = false,
    val closedText: String? = null,
    val listBadge: ArtisanBadgeViewData? = null,
    val isFavorite: Boolean?,
    val cuisineIds: List<String>? = null,
    val shopScore: ArtisanShopScoreViewData? = null,
    val ggDeliveryOption: ArtisanShopDeliveryOptionViewData? = null,
    val igDeliveryOption: ArtisanShopDeliveryOptionViewData? = null,
    val shopProducts: List<ArtisanSearchShopProductAdapterData>? = null,
    val shopPosition: Int? = null,
    val overlayColor: String? = null,
    val ratingPoint: Double? = null,
    val badges: List<ArtisanSearchShopListBadgeResponse>? = null,
    val deliveryOptions: List<ArtisanSearchShopDeliveryOption>?,
    val isRetail: Boolean?
) : ArtisanBaseAdapterData
