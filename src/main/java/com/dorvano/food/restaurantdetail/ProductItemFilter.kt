/*
 * Predicate that accepts only MainRecyclerViewItem.ProductItem values; null or anything else is
 * false.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem

val ProductItemFilter: (Any?) -> Boolean = {
    it is MainRecyclerViewItem.ProductItem
}
