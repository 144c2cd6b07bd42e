/*
 * Closed set of table screen objects. The sealed parent holds no state, so each object overrides
 * screenName with its own fixed string instead of passing a constructor label.
 */
package com.dorvano.analytics.providers.proxyanalytics.screens

sealed class TableScreens : BaseScreens {
    data object Home : TableScreens() {
        override val screenName: String get() = "AcmeFoodTable Main"
    }

    data object Order : TableScreens() {
        override val screenName: String get() = "AcmeFoodTable Success"
    }

    data object Profile : TableScreens() {
        override val screenName: String get() = "AcmeFoodTable Profile"
    }

    data object RestaurantDetail : TableScreens() {
        override val screenName: String get() = "AcmeFoodTable Restaurant Detail"
    }

    data object Onboarding : TableScreens() {
        override val screenName: String get() = "AcmeFoodTable Onboarding"
    }

    /**
     * UsageLimit and AwayFromRestaurant are labelled as pop-ups but share the same sealed type, so
     * an exhaustive when over TableScreens must still handle them.
     */
    data object UsageLimit : TableScreens() {
        override val screenName: String get() = "Usage Limit Exceeded Pop-Up"
    }

    data object AwayFromRestaurant : TableScreens() {
        override val screenName: String get() = "Away From Location Pop-Up"
    }
}
