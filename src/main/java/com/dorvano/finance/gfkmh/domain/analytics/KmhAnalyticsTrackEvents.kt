/*
 * Builds the click-tracking analytics events of the overdraft flow, with each method returning a
 * new AnalyticsEvent.Track under a fixed event name. Four events carry no parameters and pass
 * null. The rest attach a one-entry map keyed by a KmhAnalyticsParameters value string, holding
 * the caller's argument unchanged. The keys are the same ones the screen events use, so the
 * details tab click and the details screen both report tab_index. Pre-approved and scoring clicks
 * report action_type just as their screens do.
 */
package com.dorvano.finance.gfkmh.domain.analytics

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent

internal object KmhAnalyticsTrackEvents {
    fun applicationContinueTrack(): AnalyticsEvent.Track =
        AnalyticsEvent.Track(name = "GF Overdraft Application Continue Clicked", parameters = null)

    /**
     * periodDate is not parsed or formatted here, so analytics receives whatever string the caller
     * builds.
     */
    fun extractPeriodTrack(periodDate: String): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Details Extract Period Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.PERIOD_DATE.value to periodDate
            )
        )

    /**
     * buttonName is free text taken as is. The three button events here share the button_name key
     * and differ only in event name.
     */
    fun detailsButtonTrack(buttonName: String): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Details Button Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun detailsTabTrack(tabIndex: Int): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Details Tab Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.TAB_INDEX.value to tabIndex
            )
        )

    /**
     * With no parameters, the dashboard and share document clicks are told apart only by their
     * event names.
     */
    fun extractDashboardButtonTrack(): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Extract Document Main Dashboard Button Clicked",
            parameters = null
        )

    fun extractShareButtonTrack(): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Extract Document Share Button Clicked",
            parameters = null
        )

    fun limitUpdateContinueTrack(): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Limit Update Continue Clicked",
            parameters = null
        )

    /**
     * actionType is passed through unchanged, the same way the pre-approved screen event handles
     * it.
     */
    fun preApprovedContinueTrack(actionType: String): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Pre-Approved Continue Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.ACTION_TYPE.value to actionType
            )
        )

    fun scoringContinueTrack(actionType: String): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Scoring Continue Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.ACTION_TYPE.value to actionType
            )
        )

    /**
     * The Boolean goes into the map as a Boolean and is not converted to text.
     */
    fun autoIncreaseTrack(increaseType: Boolean): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Settings Auto Increase Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.LAST_AUTO_INCREASE_TYPE.value to increaseType
            )
        )

    fun autoPaymentTrack(increaseType: Boolean): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Settings Auto Payment Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.LAST_AUTO_INCREASE_TYPE.value to increaseType
            )
        )

    fun settingsNavigationButtonTrack(buttonName: String): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Settings Navigation Button Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )

    fun successButtonTrack(buttonName: String): AnalyticsEvent.Track =
        AnalyticsEvent.Track(
            name = "GF Overdraft Success Button Clicked",
            parameters = mapOf(
                KmhAnalyticsParameters.BUTTON_NAME.value to buttonName
            )
        )
}
