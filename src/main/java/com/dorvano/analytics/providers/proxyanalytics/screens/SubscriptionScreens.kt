/*
 * Closed set of subscription screen objects. Each object passes a fixed label to the constructor,
 * and screenName returns that label unchanged.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

sealed class SubscriptionScreens(val name: String) : BaseScreens {
    override val screenName: String get() = name

    data object SubscriptionCheckout : SubscriptionScreens(name = "Subscription Checkout")

    data object SubscriptionLanding : SubscriptionScreens(name = "AcmeSelect Main")

    data object SubscriptionManageMember : SubscriptionScreens(name = "Manage Subscription")

}
