/*
 * Names the food screens for analytics. Each object hands its label to the constructor, which
 * stores it in name, and screenName returns that stored value to whatever reads BaseScreens.
 * Because the class is sealed and every case is a data object, each screen exists once, and a when
 * over FoodScreens can cover every case without an else.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

sealed class FoodScreens(val name: String) : BaseScreens {
    data object AboutRestaurant : FoodScreens("About Restaurant") {
        override val screenName: String
            get() = name
    }

    data object RecommendedRestaurantList : FoodScreens("Recommended Restaurant List") {
        override val screenName: String
            get() = name
    }

    /**
     * Here, as for FoodPaymentMethod and LoyaltyVirtualStampDialogScreen, the label does not
     * follow the object name. The reported screen name comes only from the constructor argument,
     * so renaming an object leaves what is sent unchanged.
     */
    data object MinutesThatSatisfyPopUpSeen : FoodScreens("Tok Eden Dakikalar Pop Up Seen") {
        override val screenName: String
            get() = name
    }

    data object RestaurantDetail : FoodScreens("Restaurant Detail") {
        override val screenName: String
            get() = name
    }

    data object RestaurantRating : FoodScreens("Restaurant Rating") {
        override val screenName: String
            get() = name
    }

    data object RestaurantComments : FoodScreens("Restaurant Comments") {
        override val screenName: String
            get() = name
    }

    data object FoodProductDetail : FoodScreens("Food Product Detail") {
        override val screenName: String
            get() = name
    }

    data object FilteredRestaurants : FoodScreens("Filtered Restaurants") {
        override val screenName: String
            get() = name
    }

    data object FoodPaymentMethod : FoodScreens("Payment Methods") {
        override val screenName: String
            get() = name
    }

    data object LoyaltyVirtualStampDialogScreen : FoodScreens("Virtual Stamp Bottomsheet") {
        override val screenName: String
            get() = name
    }

    data object FoodPreviousOrders : FoodScreens("Food Previous Orders") {
        override val screenName: String
            get() = name
    }
}
