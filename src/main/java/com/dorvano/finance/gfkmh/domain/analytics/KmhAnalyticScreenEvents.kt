/*
 * Builds the screen-view analytics events of the overdraft flow, with each method returning a new
 * AnalyticsEvent.Screen under a fixed name. Six screens carry no parameters and pass null. The
 * confirm drawer, details, pre-approved, scoring and success page screens attach a one-entry map
 * keyed by a KmhAnalyticsParameters value string, holding the caller's argument unchanged.
 */
package com.dorvano.finance.gfkmh.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

internal object KmhAnalyticScreenEvents {
    fun applicationScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(name = "GF Overdraft Application", parameters = null)

    fun closingDrawerScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(name = "GF Overdraft Closing Drawer", parameters = null)

    fun closingScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(name = "GF Overdraft Closing", parameters = null)

    /**
     * The actionType string is stored as given and is not checked against KmhActionType, so any
     * text reaches the event.
     */
    fun confirmDrawerScreen(actionType: String): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF Overdraft Confirm Drawer",
            parameters = mapOf(KmhAnalyticsParameters.ACTION_TYPE.value to actionType)
        )

    fun declinedPageScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(name = "GF Overdraft Declined Page", parameters = null)

    /**
     * tabIndex stays an Int in the map, while every other parameter value in this object is a
     * String.
     */
    fun detailsScreen(tabIndex: Int): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF Overdraft Details",
            parameters = mapOf(KmhAnalyticsParameters.TAB_INDEX.value to tabIndex)
        )

    fun limitUpdateScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(name = "GF Overdraft Limit Update", parameters = null)

    fun preApprovedScreen(actionType: String): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF Overdraft Pre-Approved",
            parameters = mapOf(KmhAnalyticsParameters.ACTION_TYPE.value to actionType)
        )

    fun scoringScreen(actionType: String): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF Overdraft Scoring",
            parameters = mapOf(KmhAnalyticsParameters.ACTION_TYPE.value to actionType)
        )

    fun settingsScreen(): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(name = "GF Overdraft Settings", parameters = null)

    /**
     * The success message is stored as given and is not shortened or checked here.
     */
    fun successPageScreen(successMessage: String): AnalyticsEvent.Screen =
        AnalyticsEvent.Screen(
            name = "GF Overdraft Success Page",
            parameters = mapOf(KmhAnalyticsParameters.SUCCESS_MESSAGE.value to successMessage)
        )
}
