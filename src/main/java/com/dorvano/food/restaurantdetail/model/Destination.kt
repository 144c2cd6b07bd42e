/*
 * Lists the places the restaurant detail feature can navigate to, as one interface whose members
 * are either argument-free singleton objects or data classes wrapping a single private value
 * behind a read-only getter. The interface is not sealed, so a when over a Destination needs an
 * else branch.
 */
package com.dorvano.food.restaurantdetail.model

import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO

interface Destination {
    /**
     * An object carries no arguments, so every use of it is the same instance.
     */
    object Search : Destination

    object Reviews : Destination

    object MoreOptionsBottomSheet : Destination

    object AddressPage : Destination

    /**
     * As data classes, two destinations holding equal payloads compare equal.
     */
    data class Basket(
        private val basketSource: String
    ) : Destination {
        val basketSourceRoute:String get() = basketSource
    }

    data class About(
        private val data : RouteAboutUIModel
    ) : Destination {
        val aboutRoute: RouteAboutUIModel get() = data
    }

    data class ProductDetail(
        private val data : RouteProductDetailUIModel
    ) : Destination {
        val productRoute: RouteProductDetailUIModel get() = data
    }

    data class RatingInfoBottomSheet(
        private val data : RestaurantRatingInfoBottomSheetBO
    ) : Destination {
        val ratingRoute: RestaurantRatingInfoBottomSheetBO get() = data
    }

    /**
     * The payload is nullable, so whoever opens this sheet must handle missing delivery info.
     */
    data class AdditionalInfoBottomSheet(
        private val data : RestaurantAdditionalDeliveryInfoBottomSheetBO?
    ) : Destination {
        val bottomSheetRoute: RestaurantAdditionalDeliveryInfoBottomSheetBO? get() = data
    }

    data class ShareLinkActivity(
        private val link: String
    ) : Destination {
        val shareLink:String get() = link
    }

    data class LoyaltyDetail(
        private val data : RouteLoyaltyDetailUIModel
    ) : Destination {
        val loyaltyRoute: RouteLoyaltyDetailUIModel get() = data
    }
}
