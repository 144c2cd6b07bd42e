/*
 * Gives each food screen or action a fixed task name and a list of service names, as overrides of
 * FirebasePerformanceTaskHolder members. Every subclass returns taskName from a getter over a
 * string literal, while serviceNames is set once per instance from listOf. The class is sealed, so
 * the set of configs is closed to this file. The subclasses are classes rather than objects, so
 * each instance holds its own list.
 */
package com.dorvano.food.common.android.foodperformance

import com.dorvano.performance.tti.FirebasePerformanceTaskHolder

sealed class FoodFirebaseTTIConfig : FirebasePerformanceTaskHolder() {

    /**
     * Has no body; it exists only so that FoodFirebaseTTIConfig.Companion can serve as a receiver
     * for extensions.
     */
    companion object

    class FoodHomeTabPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-Main-TTI"
        override val serviceNames: List<String> = listOf(
            "food-home-load_dashboard"
        )
    }

    /**
     * Lists two service names, one for cart items and one for the basket amount.
     */
    class FoodCartPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-Cart-TTI"
        override val serviceNames: List<String> = listOf(
            "food-cart-items",
            "food-basket-amount-service"
        )
    }

    /**
     * Checkout has the longest list, with three service names covering main data, payment options
     * and amount calculation.
     */
    class FoodCheckoutPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-Checkout-TTI"
        override val serviceNames: List<String> = listOf(
            "food-checkout-main-service",
            "food-checkout-payment-options-service",
            "food-checkout-calculate-amounts-service"
        )
    }

    class FoodSearchTabPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-Search-TTI"
        override val serviceNames: List<String> = listOf(
            "food-search-dashboard-service"
        )
    }

    class FoodRestaurantDetailPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-MerchantDetail-TTI"
        override val serviceNames: List<String> = listOf(
            "food-restaurant-detail-service"
        )
    }

    class FoodProductDetailPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-ProductDetail-TTI"
        override val serviceNames: List<String> = listOf(
            "food-product-detail-data-service"
        )
    }

    /**
     * Despite the Page suffix, the task name and its single service describe adding to the basket,
     * not a screen.
     */
    class FoodAddToBasketPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-Cart-AddedtoBasket"
        override val serviceNames: List<String> = listOf(
            "food-add-to-basket"
        )
    }

    class FoodPromoMainPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-PromoMain-TTI"
        override val serviceNames: List<String> = listOf(
            "food-promo-service"
        )
    }

    class FoodPromoDetailPage : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-PromoDetail-TTI"
        override val serviceNames: List<String> = listOf(
            "food-promo-detail-service"
        )
    }

    /**
     * Like the basket config, this names an action, finishing a filter, with a single service
     * name.
     */
    class FoodFilterCompleted : FoodFirebaseTTIConfig() {
        override val taskName: String
            get() = "MP-Food-Filter-FilterCompleted"
        override val serviceNames: List<String> = listOf(
            "food-filter-finished"
        )
    }
}
