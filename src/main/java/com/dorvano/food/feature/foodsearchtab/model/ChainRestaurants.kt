/*
 * Wraps a mutable list of chain restaurants in a single holder object.
 */
package com.dorvano.food.feature.foodsearchtab.model

import com.dorvano.getirfood.domain.model.business.ChainRestaurantBO

data class ChainRestaurants(var chains: ArrayList<ChainRestaurantBO>)
