/*
 * Predicate that accepts only MainRecyclerViewItem.SlidingProducts values; null or anything else
 * is false.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem

val SlidingProductsFilter: (Any?) -> Boolean = {
    it is MainRecyclerViewItem.SlidingProducts
}
