package com.dorvano.subscription.navigation

/**
 * Where the subscription page is opened from; value is the sourcePageKey passed to
 * LandingNavigation.navigateToPage.
 */
enum class SubscriptionSourceParameterType(val value: String) {
    PROFILE("profile"),
    RENEWAL_BOTTOM_SHEET("renewal_bottom_sheet"),
    SEARCH("search")
}
