/*
 * Defines the fixed set of performance-trace tasks for local shop flows. Each subclass pairs one
 * trace task name with the list of event names that the base holder loads.
 */
package com.dorvano.common.performance

import com.dorvano.performance.tti.FirebasePerformanceTaskHolder

sealed class LocalsFirebaseTTIConfig(
) : FirebasePerformanceTaskHolder() {

    companion object

    class LocalsAddToBasketPage(
    ) : LocalsFirebaseTTIConfig() {
        /**
         * Kept as a field, so loadTaskNames returns the same list instance on every call.
         */
        private val eventNames = listOf("local-add-to-basket")
        override val taskName = "MP-Local-Cart-AddedtoBasket"
        override fun loadTaskNames() = eventNames
    }

    class LocalsCheckoutCompleted(
    ) : LocalsFirebaseTTIConfig() {
        private val eventNames = listOf("local-checkout-completed")
        override val taskName = "MP-Local-Checkout-OrderCompleted"
        override fun loadTaskNames() = eventNames
    }

}
