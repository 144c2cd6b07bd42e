/*
 * Emits a share-link destination for the restaurant on the view model's destination flow, and
 * emits nothing when the share link is empty.
 */
package com.dorvano.food.restaurantdetail

import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.model.Destination

class RouteShareLinkAction(val restaurant: Restaurant, val viewModel: RestaurantDetailViewModel) {
    suspend operator fun invoke() {
        val link = restaurant.shareLink
        if (link.isNotEmpty()) {
            viewModel.destinationFlow.emit(Destination.ShareLinkActivity(restaurant.shareLink))
        }
    }
}
