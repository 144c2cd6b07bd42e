/*
 * Defines a closed set of performance-trace configurations, one per market screen. Each subclass
 * fixes its list of service names in init and keeps the active-service id it was built with. Its
 * task name joins a fixed screen label with a suffix chosen from that id. loadTaskNames hands back
 * the same list as serviceNames, so the two always agree for a given instance.
 */
package com.dorvano.market.util

import com.dorvano.performance.tti.FirebasePerformanceTaskHolder

sealed class MarketFirebaseTTIConfig : FirebasePerformanceTaskHolder() {

    /**
     * Only the value 3 yields "-GMore". Every other value, including 0 or negatives, yields
     * "-G10".
     */
    fun getServiceSuffix(currentActiveService : Int): String {
        return if (currentActiveService == 3)  "-GMore" else "-G10"
    }

    /**
     * Tracks two services in the listed order. With id 3, taskName is
     * "Market-HomeTab-Time-To-Interactive-GMore".
     */
    class MarketHomeTabPage(currentActiveService: Int) : MarketFirebaseTTIConfig() {

        /**
         * Abstract overrides are assigned in init rather than inline, so they are fixed once
         * construction finishes.
         */
        override val serviceNames: List<String>

        private val activeService : Int

        init {
            serviceNames = listOf("market-main-service",
                                "market-show-home-items")
            activeService = currentActiveService
        }

        /**
         * The getter rebuilds the string on every read. Because activeService never changes, the
         * result is stable for the instance.
         */
        override val taskName: String get() {
            return "Market-HomeTab-Time-To-Interactive" + getServiceSuffix(activeService)
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }

    /**
     * Has two services, product detail and recommendation. With id 1, taskName ends in "-G10".
     */
    class MarketProductDetailPage(currentActiveService: Int) : MarketFirebaseTTIConfig() {

        override val serviceNames: List<String>

        private val activeService : Int

        init {
            serviceNames = listOf("market-product-detail-service",
                                "market-recommendation-service")
            activeService = currentActiveService
        }

        override val taskName: String get() {
            return "Market-Product-Detail-Time-To-Interactive" + getServiceSuffix(activeService)
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }

    /**
     * Tracks a single category service.
     */
    class MarketCategoryPage(currentActiveService: Int) : MarketFirebaseTTIConfig() {

        override val serviceNames: List<String>

        private val activeService : Int

        init {
            serviceNames = listOf("market-category-service")
            activeService = currentActiveService
        }

        override val taskName: String get() {
            return "Market-Category-List-Time-To-Interactive" + getServiceSuffix(activeService)
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }

    /**
     * With id 3, taskName is "Market-Basket-Time-To-Interactive-GMore".
     */
    class MarketBasketPage(currentActiveService: Int) : MarketFirebaseTTIConfig() {

        override val serviceNames: List<String>

        private val activeService : Int

        init {
            serviceNames = listOf("market-current-basket-service")
            activeService = currentActiveService
        }

        override val taskName: String get() {
            return "Market-Basket-Time-To-Interactive" + getServiceSuffix(activeService)
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }

    /**
     * This is the only configuration with three services. loadTaskNames returns them in the order
     * written.
     */
    class MarketCheckoutPage(currentActiveService: Int) : MarketFirebaseTTIConfig() {

        override val serviceNames: List<String>

        private val activeService : Int

        init {
            serviceNames = listOf("market-payment-options-service",
                                "market-calculate-checkout-amounts-service",
                "market-currier-tip-details-service")
            activeService = currentActiveService
        }

        override val taskName: String get() {
            return "Market-Checkout-Time-To-Interactive" + getServiceSuffix(activeService)
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }

    /**
     * Tracks a single order-detail service.
     */
    class MarketOrderDetailPage(currentActiveService: Int) : MarketFirebaseTTIConfig() {

        override val serviceNames: List<String>

        private val activeService : Int

        init {
            serviceNames = listOf("market-order-detail-service")
            activeService = currentActiveService
        }

        override val taskName: String get() {
            return "Market-Order-Detail-Time-To-Interactive" + getServiceSuffix(activeService)
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }

    /**
     * Tracks a single tracking service.
     */
    class MarketTrackingPage(currentActiveService: Int) : MarketFirebaseTTIConfig() {

        override val serviceNames: List<String>

        private val activeService : Int

        init {
            serviceNames = listOf("market-tracking-service")
            activeService = currentActiveService
        }

        override val taskName: String get() {
            return "Market-Tracking-Time-To-Interactive" + getServiceSuffix(activeService)
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }

    /**
     * Uses the shorter "Market-Checkout-New-TTI" label before the suffix, unlike the longer labels
     * of the other screens.
     */
    class MarketCheckoutPageNew(currentActiveService: Int) : MarketFirebaseTTIConfig() {

        override val serviceNames: List<String>

        private val activeService : Int

        init {
            serviceNames = listOf("market-checkout-page-flow")
            activeService = currentActiveService
        }

        override val taskName: String get() {
            return "Market-Checkout-New-TTI" + getServiceSuffix(activeService)
        }

        override fun loadTaskNames(): List<String> {
            return serviceNames
        }
    }

    companion object

}
