/*
 * Hosts the Compose preferences screen and handles its item taps: a tap navigates through the
 * item's deep links, if any, then sends an analytics event chosen by the first deep link's
 * function code.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationAndNotificationPreferencesFragment : Hilt_CommunicationAndNotificationPreferencesFragment() {

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CommunicationAndNotificationPreferencesScreen(
            modifier = Modifier,
            onItemClick = ::onItemClicked
        )
    }

    /**
     * Tracking runs even for a null item or deep link, passing null to the code lookup.
     */
    fun onItemClicked(quickTransactionItem: QuickTransactionItem?) {
        quickTransactionItem?.deeplink?.run {
            performDeepLink(deepLinks = this)
        }

        trackItemAnalytics(quickTransactionItem)
    }

    fun trackItemAnalytics(quickTransactionItem: QuickTransactionItem?) {
        // Only the first deep link's authority counts, parsed as an integer; any other code,
        // including the permission item's, sends no event.
        when (FunctionCodes.fromCode(quickTransactionItem?.deeplink?.firstOrNull()?.authority?.toIntOrNull())) {
            FunctionCodes.PROFILE_COMMUNICATION_PREF ->
                DashboardAnalyticsTrackEvents.contactPreferencesClicked().send()

            FunctionCodes.NOTIFICATION_SETTINGS ->
                DashboardAnalyticsTrackEvents.notificationSettingsClicked().send()

            else -> {}
        }
    }
}
