/*
 * Shows a preferences screen: a toolbar with a localised title and a back button, then a list of
 * three links, each holding a localised label and a deeplink. prepareCommunicationPrefs builds
 * that list once and keeps it, and the screen hands it to QuickTransactionsView together with the
 * caller's click handler.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsView
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Clicks are not handled here; onItemClick goes to QuickTransactionsView unchanged, and it may be
 * null.
 */
@Composable
fun CommunicationAndNotificationPreferencesScreen(
    modifier: Modifier = Modifier,
    onItemClick: ((QuickTransactionItem) -> Unit)? = null
) {
    // Because the data is remembered, recompositions of this screen reuse the same
    // QuickTransactionsViewData instance.
    val communicationPrefs = prepareCommunicationPrefs()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = localise(value = "GF_APP_PREFERENCES_SETTING"),
            showBackButton = true
        )

        // Only this view gets the spacing16 padding; the toolbar above it spans the column edge to
        // edge.
        QuickTransactionsView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            data = communicationPrefs,
            onItemClick = onItemClick
        )
    }
}

/**
 * Builds three groups, each a single-item list, in the order notification, communication,
 * permission; how groups are drawn is up to QuickTransactionsView.
 */
@Composable
fun prepareCommunicationPrefs(): QuickTransactionsViewData =
    remember {
        val notificationPreferences = localise(
            value = "GF_NOTIFICATIONS_SETTING"
        )

        // Each item pairs its label with a URI built from a FunctionCodes value by Deeplink.asUri.
        val notificationPreferenceItemList = listOf(
            QuickTransactionItem(
                text = notificationPreferences,
                deeplink = Deeplink.asUri(FunctionCodes.NOTIFICATION_SETTINGS)
            )
        )

        val communicationPreferences = localise(
            value = "GF_CONTACT_SETTINGS_HEADER"
        )

        val communicationPreferencesItemList = listOf(
            QuickTransactionItem(
                text = communicationPreferences,
                deeplink = Deeplink.asUri(FunctionCodes.PROFILE_COMMUNICATION_PREF)
            )
        )


        val permissionPreferences = localise(
            value = "GF_PERMISSION_SETTINGS_MENU"
        )

        val permissionPreferencesItemList = listOf(
            QuickTransactionItem(
                text = permissionPreferences,
                deeplink = Deeplink.asUri(FunctionCodes.PROFILE_PERMISSION_PREF_DETAIL)
            )
        )

        // The outer list order matches the order the three groups were built above.
        QuickTransactionsViewData(
            list = listOf(
                notificationPreferenceItemList,
                communicationPreferencesItemList,
                permissionPreferencesItemList
            )
        )
    }
