/*
 * Builds the analytics event objects for dashboard, profile, notification and settings screens.
 * Each function takes only its arguments and returns a new AnalyticsEvent.Screen, or an
 * AnalyticsEvent.Track for securitySettingsTrack and notificationPreferencesTrack. The event name
 * comes from DashboardAnalyticsParameters.Tracks, a literal, or the caller. Parameters are a map,
 * null, or left to the Screen default. No state is kept, so calls can be made in any order.
 */
package com.dorvano.finance.gfdashboard.domain.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

@StabilityInferred(parameters = 1)
object DashboardAnalyticsScreenEvents {

    /**
     * The permission widget flag is the negation of hasPermission, so true is sent as "false"; a
     * notificationCount of 3 is sent as "3".
     */
    fun notificationsScreen(
        hasPermission: Boolean,
        notificationCount: Int,
        notificationType: String
    ) =
        AnalyticsEvent.Screen(
            name = DashboardAnalyticsParameters.Tracks.NOTIFICATIONS,
            parameters = mapOf(
                "notification_permission_widget" to hasPermission.not().toString(),
                "notification_count" to notificationCount.toString(),
                "notificationType" to notificationType
            )
        )

    /**
     * The caller's list string is sent as is under the "notificationType" key, the same key that
     * notificationsScreen uses.
     */
    fun notificationDetailScreen(
        list: String
    ) =
        AnalyticsEvent.Screen(
            name = DashboardAnalyticsParameters.Tracks.NOTIFICATION,
            parameters = mapOf(
                "notificationType" to list
            )
        )

    /**
     * The campaign id key is shared with bannerCampaignScreen; both arguments pass through
     * unchanged.
     */
    fun offerDetailScreen(
        campaignId: String,
        source: String
    ) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.OFFER_DETAIL,
        parameters = mapOf(
            "campaign_mixpanel_id" to campaignId,
            "source" to source
        )
    )

    /**
     * Numbers and flags become strings, e.g. shortcutCount 2 gives "2" and hasWarning false gives
     * "false". shortcutNames is one String, so any list must already be joined by the caller.
     */
    fun profileScreen(
        source: String,
        shortcutCount: Int,
        shortcutNames: String,
        hasWarning: Boolean,
        warningNavCode: String
    ) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.PROFILE_PAGE,
        parameters = mapOf(
            "source" to source,
            "shortcut_count" to shortcutCount.toString(),
            "shortcut_names" to shortcutNames,
            "warning" to hasWarning.toString(),
            "warning_navigation_code" to warningNavCode
        )
    )

    /**
     * With null parameters, the event carries only its name.
     */
    fun searchScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.SEARCH,
        parameters = null
    )

    /**
     * The name is a literal rather than a Tracks constant. The source "Profile" is fixed, as it
     * also is in the write-to-us, documents, help and my-information screens.
     */
    fun settingsScreen() = AnalyticsEvent.Screen(
        name = "GF Settings",
        parameters = mapOf("source" to "Profile")
    )

    /**
     * The map value stays a Boolean instead of being turned into a string with toString() as
     * elsewhere, so the parameters map here is typed with Boolean values.
     */
    fun thirdPartyTrackingScreen(isFromOnboarding: Boolean) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.GETIR_THIRD_PARTY_TRACKING_SCREEN,
        parameters = mapOf(DashboardAnalyticsParameters.ArgumentsKey.IS_FROM_ONBOARDING to isFromOnboarding)
    )

    fun addressEditSuccessScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.ADDRESS_EDIT_SUCCESS_PAGE,
        parameters = null
    )

    /**
     * A null productList still yields a map with the "product_list" key, now holding a null value;
     * the key is never dropped.
     */
    fun trackingPageScreen(
        productList: String?
    ) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.TRACKING_PAGE,
        parameters = mapOf(
            "product_list" to productList
        )
    )

    /**
     * Only here and in bannerCampaignScreen does the caller choose the event name. The source is
     * always "Security Settings".
     */
    fun securitySettingsTrack(
        eventName: String
    ) = AnalyticsEvent.Track(
        name = eventName,
        parameters = mapOf(
            "source" to "Security Settings"
        )
    )

    /**
     * All three strings are sent unchanged, and the event name is fixed to the preferences-changed
     * constant.
     */
    fun notificationPreferencesTrack(
        prefNames: String,
        prefState: String,
        source: String
    ) = AnalyticsEvent.Track(
        name = DashboardAnalyticsParameters.Tracks.NOTIFICATION_PREFERENCES_CHANGED,
        parameters = mapOf(
            "preference_name" to prefNames,
            "preference_state" to prefState,
            "source" to source
        )
    )

    /**
     * The source is fixed to "Application Settings"; the caller supplies nothing.
     */
    fun aboutPageScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.APPLICATION_SETTINGS_ABOUT_PAGE,
        parameters = mapOf(
            "source" to "Application Settings"
        )
    )

    /**
     * The event name is the caller's bannerName, so each banner reports under its own name.
     * numberOfCampaigns arrives as a String and is not converted.
     */
    fun bannerCampaignScreen(
        bannerName: String,
        campaignId: String,
        numberOfCampaigns: String
    ) = AnalyticsEvent.Screen(
        name = bannerName,
        parameters = mapOf(
            "campaign_mixpanel_id" to campaignId,
            "number_of_campaigns" to numberOfCampaigns
        )
    )

    /**
     * parameters is left to the AnalyticsEvent.Screen default, while most sibling screens pass
     * null explicitly.
     */
    fun memberClarificationScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.MEMBER_CLARIFICATION_TEXT
    )

    /**
     * Unlike memberClarificationScreen, this passes null explicitly.
     */
    fun memberDetailScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.MEMBER_GET_MEMBER_DETAIL,
        parameters = null
    )

    fun memberEmptyStatusScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.MEMBER_GET_MEMBER_EMPTY_STATUS,
        parameters = null
    )

    /**
     * Both values arrive as strings and pass through unchanged.
     */
    fun memberGetMemberStatusScreen(gainedGP: String, benefitedMember: String) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.MEMBER_GET_MEMBER_STATUS,
        parameters = mapOf(
            "gained_gp" to gainedGP,
            "benefited_member" to benefitedMember
        )
    )

    /**
     * The caller supplies the source instead of it being fixed.
     */
    fun changePasswordSuccessScreen(source: String) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.CHANGE_PASSWORD_SUCCESS_PAGE,
        parameters = mapOf("source" to source)
    )

    /**
     * This uses the same three keys as dashboardCommAreaScreen, so the two events differ only in
     * name. Each argument is one pre-joined string.
     */
    fun commAreaScreen(
        textList: String,
        productCodeList: String,
        uuidList: String
    ) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.COMM_AREA_SCREEN,
        parameters = mapOf(
            "text" to textList,
            "productCode" to productCodeList,
            "uuid" to uuidList
        )
    )

    fun writeToUsScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.WRITE_TO_US,
        parameters = mapOf(
            "source" to "Profile"
        )
    )

    /**
     * Each value here is one item's text, product code and uuid.
     */
    fun dashboardCommAreaScreen(
        text: String,
        productCode: String,
        uuid: String
    ) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.DASHBOARD_COMM_AREA,
        parameters = mapOf(
            "text" to text,
            "productCode" to productCode,
            "uuid" to uuid
        )
    )

    /**
     * Both position and productType are strings supplied by the caller and sent unchanged.
     */
    fun productBadgeScreen(productType: String, position: String) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.PRODUCT_BADGE,
        parameters = mapOf(
            "productType" to productType,
            "position" to position
        ),
    )

    fun mainDashboardScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.MAIN_DASHBOARD,
        parameters = null
    )

    /**
     * The warning pair matches profileScreen's keys and conversion, e.g. hasWarning true gives
     * "true".
     */
    fun warningMainDashboardScreen(hasWarning: Boolean, warningNavCode: String) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.DASHBOARD_WARNING,
        parameters = mapOf(
            "warning" to hasWarning.toString(),
            "warning_navigation_code" to warningNavCode
        )
    )

    fun documentsScreen() = AnalyticsEvent.Screen(
        name = "GF Documents",
        parameters = mapOf(
            "source" to "Profile"
        )
    )

    /**
     * The source "Notifications Page" is fixed, and titleList is sent as one string under "title".
     */
    fun takeCareMoneyScreen(titleList: String) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.NOTIFICATIONS_TAKE_CARE_MONEY,
        parameters = mapOf(
            "source" to "Notifications Page",
            "title" to titleList
        )
    )

    /**
     * The name is a literal; only the source varies.
     */
    fun moneyTransferTimeSettingsScreen(source: String) = AnalyticsEvent.Screen(
        name = "GF Financial Security Settings Money Transfer Time Settings",
        parameters = mapOf("source" to source)
    )

    /**
     * parameters is left to the AnalyticsEvent.Screen default here too.
     */
    fun productUsageSettingsScreen() = AnalyticsEvent.Screen(
        name = "GF Financial Security Settings Product Usage Settings"
    )

    /**
     * This has the same shape as thirdPartyTrackingScreen, with only the Tracks name differing;
     * the Boolean is stored unconverted.
     */
    fun getirTrackingScreen(isFromOnboarding: Boolean) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.GETIR_TRACKING_SCREEN,
        parameters = mapOf(DashboardAnalyticsParameters.ArgumentsKey.IS_FROM_ONBOARDING to isFromOnboarding)
    )

    fun helpScreen() = AnalyticsEvent.Screen(
        name = "GF Help",
        parameters = mapOf("source" to "Profile"),
    )

    fun hubScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.HUB,
        parameters = null
    )

    /**
     * The source is fixed to "Security Settings", matching securitySettingsTrack, and both option
     * strings pass through unchanged.
     */
    fun loginOptionsSuccessScreen(optionNames: String, optionTime: String) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.LOGIN_OPTIONS_SUCCESS_PAGE,
        parameters = mapOf(
            "source" to "Security Settings",
            "option_names" to optionNames,
            "option_time" to optionTime
        )
    )

    /**
     * The caller's source string is the only parameter.
     */
    fun mainDashboardFailScreen(source: String) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.DASHBOARD_FAIL_PAGE,
        parameters = mapOf("source" to source)
    )

    /**
     * Both arguments may be null, and their keys are kept with null values rather than left out.
     */
    fun courierSuccessScreen(docType: String?, vendorId: String?) = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.MD_COURIER_SUCCESS_PAGE,
        parameters = mapOf(
            "doc_type" to docType,
            "vendor_id" to vendorId
        )
    )

    /**
     * The source is fixed to "Profile", and the name comes from the Tracks group declared apart
     * from the others.
     */
    fun myInformationScreen() = AnalyticsEvent.Screen(
        name = DashboardAnalyticsParameters.Tracks.PROFILE_MY_INFORMATION_SCREEN,
        parameters = mapOf("source" to "Profile")
    )
}
