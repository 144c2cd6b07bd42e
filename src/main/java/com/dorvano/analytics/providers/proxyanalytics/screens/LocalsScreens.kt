/*
 * Names the local-shop screens for analytics in the same way: each data object passes its label to
 * the sealed class constructor, and screenName reads it back from name. The label, not the object
 * name, is what BaseScreens consumers see.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

sealed class LocalsScreens(val name: String) : BaseScreens {
    /**
     * ShopDetail and ShopRating report the same labels as FoodScreens.RestaurantDetail and
     * FoodScreens.RestaurantRating, so a consumer that compares only screenName cannot tell a shop
     * screen from a restaurant one.
     */
    data object ShopDetail : LocalsScreens("Restaurant Detail") {
        override val screenName: String
            get() = name
    }

    data object ShopRating : LocalsScreens("Restaurant Rating") {
        override val screenName: String
            get() = name
    }

    data object AddressBottomSheet : LocalsScreens("Address Bottom Sheet") {
        override val screenName: String
            get() = name
    }

    data object CuisineDetail : LocalsScreens("Cuisine Detail") {
        override val screenName: String
            get() = name
    }

    data object VerticalDetail : LocalsScreens("Vertical Detail") {
        override val screenName: String
            get() = name
    }

    data object ProductBottomSheet : LocalsScreens("Product Bottomsheet") {
        override val screenName: String
            get() = name
    }

    data object ProductDetails : LocalsScreens("Product Details") {
        override val screenName: String
            get() = name
    }

    /**
     * Reports "Rewarding Detail", unlike LoyaltyScreens.LoyaltyDetail, which reports "Loyalty
     * Detail". The two objects share a simple name but not a label.
     */
    data object LoyaltyDetail : LocalsScreens("Rewarding Detail") {
        override val screenName: String
            get() = name
    }

    data object CourierSlotUnavailable : LocalsScreens("Courier Slot Unavailable") {
        override val screenName: String
            get() = name
    }

    data object GiftingBottomSheet : LocalsScreens("Gifting Bottom Sheet") {
        override val screenName: String
            get() = name
    }

    data object RefundedProducts : LocalsScreens("Refunded Products") {
        override val screenName: String
            get() = name
    }

    data object ReturnRequestSubmission : LocalsScreens("Return Request Submission") {
        override val screenName: String
            get() = name
    }

    data object ReturnReturnRequestStatus : LocalsScreens("Return Request Status") {
        override val screenName: String
            get() = name
    }
}
