/*
 * Holds the fixed strings that dashboard analytics events use as event names, parameter keys and
 * parameter values. The screen-event factories in DashboardAnalyticsScreenEvents read event names
 * from Tracks and the onboarding key from ArgumentsKey. The enums carry their analytics text in
 * value, kept apart from each constant's Kotlin name. Nothing here holds state, so everything can
 * be read at any time.
 */
package com.dorvano.finance.gfdashboard.domain.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object DashboardAnalyticsParameters {

    @StabilityInferred(parameters = 1)
    object ArgumentsKey {
        /**
         * Both tracking-screen factories use this as a map key, and they store a Boolean under it
         * rather than a String.
         */
        const val IS_FROM_ONBOARDING = "is_from_onboarding"
    }

    @StabilityInferred(parameters = 1)
    object CampaignSource

    /**
     * Each constant's value is the text meant for analytics and can differ from its name, e.g. FX
     * has the value "Fx" and ALL_SCREEN has "All Screen".
     */
    enum class DashboardProductTypes(val value: String) {
        ALL_SCREEN("All Screen"),
        CARD("Card"),
        LOAN("Loan"),
        BNPL("BNPL"),
        ACCOUNT("Account"),
        FX("Fx"),
        OFFERS("Offers")
    }

    @StabilityInferred(parameters = 1)
    object FxActionTypes

    /**
     * Each value holds the button label text; e.g. FORGET_ME has the value "Forget Me".
     */
    enum class LogoutButtonTypes(val value: String) {
        LOGOUT("Logout"),
        FORGET_ME("Forget Me"),
        Quit("Quit")
    }

    @StabilityInferred(parameters = 1)
    object MissingPartType

    @StabilityInferred(parameters = 1)
    object MoneyTransferTimeSettingsSourceType

    @StabilityInferred(parameters = 1)
    object NotificationType

    @StabilityInferred(parameters = 1)
    object Screen

    /**
     * Unlike the other enums, these values are lower-case, e.g. HISTORY has "history".
     */
    enum class SearchItemTypes(val value: String) {
        SEARCH("search"),
        HISTORY("history"),
        SUGGESTION("suggestion")
    }

    @StabilityInferred(parameters = 1)
    object Statics

    /**
     * These compile-time constants become the event names that the screen factories send, so
     * editing any text changes the name the event is reported under.
     */
    @StabilityInferred(parameters = 1)
    object Tracks {
        const val ADDRESS_EDIT_SUCCESS_PAGE = "GF Tracking Page Edit Adress Success"
        const val APPLICATION_SETTINGS_ABOUT_PAGE = "GF About Page"
        const val CHANGE_PASSWORD_SUCCESS_PAGE = "GF Change Password Succes Page"
        const val COMM_AREA_SCREEN = "GF Comm Area"
        const val DASHBOARD_COMM_AREA = "GF Dashboard Comm Area"
        const val DASHBOARD_FAIL_PAGE = "GF Main Dashboard Fail"
        const val DASHBOARD_WARNING = "GF Warning Main Dashboard"
        const val LOGIN_OPTIONS_SUCCESS_PAGE = "GF Login Options Success Page"
        const val MAIN_DASHBOARD = "GF Main Dashboard"
        const val MD_COURIER_SUCCESS_PAGE = "GF MD Courier Success Page"
        const val MEMBER_CLARIFICATION_TEXT = "GF Member Clarification Text"
        const val MEMBER_GET_MEMBER_DETAIL = "GF Member Get Member Detail"
        const val MEMBER_GET_MEMBER_EMPTY_STATUS = "GF Member Get Member Empty Status"
        const val MEMBER_GET_MEMBER_STATUS = "GF Member Get Member Status"
        const val NOTIFICATION = "GF Notification"
        const val NOTIFICATION_PREFERENCES_CHANGED = "GF Notification Preferences Changed"
        const val NOTIFICATIONS = "GF Notifications"
        const val NOTIFICATIONS_TAKE_CARE_MONEY = "GF Notification Take Care Money Page"
        const val OFFER_DETAIL = "GF Offer Detail"
        const val PRODUCT_BADGE = "GF Main Dashboard Product Badge"
        const val PROFILE_PAGE = "GF Profile"
        const val SEARCH = "GF Search"
        const val TRACKING_PAGE = "GF Tracking Page"
        const val WRITE_TO_US = "GF Write to Us Screen"

        /**
         * Each of these four has its own factory: getirTrackingScreen, thirdPartyTrackingScreen,
         * hubScreen and myInformationScreen.
         */
        const val GETIR_TRACKING_SCREEN = "GF Order Getir Tracking Screen"
        const val GETIR_THIRD_PARTY_TRACKING_SCREEN = "GF Order Third Party Tracking Screen"
        const val HUB = "GF HUB"
        const val PROFILE_MY_INFORMATION_SCREEN = "GF My Information"
    }
}
