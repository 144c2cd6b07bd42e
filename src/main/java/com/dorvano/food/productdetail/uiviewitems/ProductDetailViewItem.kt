/*
 * Holds the mutable UI state of a product detail screen: identifiers, editing inputs, prices,
 * chosen options, count and suggestion data. Every field has a default, so an instance can start
 * empty and be filled in step by step.
 */
package com.dorvano.food.productdetail.uiviewitems

import com.dorvano.analytics.models.SuggestionProductModel
import com.dorvano.getirfood.domain.model.business.FoodProductBO

/**
 * copy() is shallow, so copies share the selectedOptions map and products list; ids default to
 * empty strings but chain and tracking ids to null.
 */
data class ProductDetailViewItem(
        var restaurantId: String? = "",
        var productId: String? = "",
        var productIdForEditing: String? = "",
        var noteForEditing: String? = "",
        var isFullScreenImage: Boolean = false,
        var currencyStr: String? = "",
        var initialProductPrice: Double = 0.0,
        var showingProductPrice: Double = 0.0,
        var funnelStartedFrom: String? = null,
        var initialCountMultiplier: Int = 0,
        var selectedOptions: HashMap<String, HashSet<String>>? = null,
        var chainProductId: String? = null,
        var chainRestaurantId: String? = null,
        var isIncreaseClicked: Boolean = false,
        var productBO: FoodProductBO? = null,
        var oldPrice: Double = 0.0,
        var productCount: Int? = 0,
        var adTrackingId: String? = null,
        var isSuggestion: Boolean = false,
        var products: List<SuggestionProductModel>? = null,
        var restaurantName: String? = ""
)
