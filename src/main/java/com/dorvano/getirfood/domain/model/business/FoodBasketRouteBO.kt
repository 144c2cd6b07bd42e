/*
 * Bundles restaurant and product ids, selected options, count, note and delivery fields into one
 * immutable value whose properties all have defaults.
 */
package com.dorvano.getirfood.domain.model.business

import java.util.HashMap
import java.util.HashSet

/**
 * Each instance gets its own empty options map, since the default is built per construction.
 */
data class FoodBasketRouteBO(
        val restaurantId: String? = null,

        val foodProductId: String? = null,

        val productIdFromBasket: String? = null,

        val selectedOptions: HashMap<String, HashSet<String>> = hashMapOf(),

        val basketCount: Int = 0,

        val note: String? = null,

        val deliveryType: Int? = null,
        val position: Int? = null,
        val differentItemCount: Int? = null
)
