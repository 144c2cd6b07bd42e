/*
 * Names the loyalty and announcement screens for analytics. Unlike the other screen classes, this
 * one stores no name, so each data object returns a fixed string straight from its screenName
 * getter.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

sealed class LoyaltyScreens : BaseScreens {
    data object LoyaltyMain : LoyaltyScreens() {
        override val screenName: String
            get() = "Loyalty Main"
    }

    data object LoyaltyDetail : LoyaltyScreens() {
        override val screenName: String
            get() = "Loyalty Detail"
    }

    data object LoyaltyRestaurants : LoyaltyScreens() {
        override val screenName: String
            get() = "Loyalty Restaurants"
    }

    data object AnnouncementsMain : LoyaltyScreens() {
        override val screenName: String
            get() = "Announcement Main"
    }

}
