/*
 * Renders the notification detail screen: a toolbar and heading, then the rows of the one
 * notification category whose categoryValue equals selectedCategory. State comes from the shared
 * view model's flow and goes to GFComponentUIState, which gets a shimmer skeleton slot and a
 * content slot. The delete and click callbacks are passed unchanged to each row, so the caller
 * decides what a tap does.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.notification.notificationItemView
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationItemViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationListViewData
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.notificationItemShimmer
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.NotificationListSharedViewModel
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components.NotificationEmptyContent

@Composable
fun NotificationDetailScreen(
    sharedViewModel: NotificationListSharedViewModel,
    selectedCategory: String?,
    onDeleteButtonClicked: (id: String) -> Unit,
    onNotificationClicked: (ProfileNotificationItemViewData) -> Unit
) {

    // collectAsState subscribes to the flow while this composable is in composition, so each new
    // emission recomposes the screen with the latest list state.
    val state = sharedViewModel.getNotificationListStateFlow().collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {

        GFDefaultToolbar(title = localise("GF_NOTIFICATIONS_HEADER"), showBackButton = true)

        Text(
            text = stringLocalise("GF_NOTIFICATIONS_HEADER"),
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing24)
                .padding(bottom = Spacing.spacing16)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = typography.title.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
        )

        GFComponentUIState(state = state.value,
            stateSkeleton = {
                NotificationDetailSkeleton()
            },
            stateContent = { results ->
                val data = results.list?.firstOrNull { it.categoryValue == selectedCategory }
                if (results.list.isNullOrEmpty()) {
                    // Shown only when the whole category list is null or has no entries.
                    NotificationEmptyContent()
                } else {
                    // If no category matches selectedCategory, data is null here and
                    // NotificationListContent draws an empty column.
                    NotificationListContent(data, onNotificationClicked, onDeleteButtonClicked)
                }
            })
    }
}

@Composable
fun NotificationDetailSkeleton() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Draws ten shimmer rows as the loading placeholder; the count is fixed no matter how many
        // items later load.
        repeat(10) {
            notificationItemShimmer()
        }
    }
}

@Composable
fun NotificationListContent(
    data: ProfileNotificationListViewData?,
    onNotificationClicked: (ProfileNotificationItemViewData) -> Unit,
    onDeleteButtonClicked: (id: String) -> Unit
) {
    // Padding comes before verticalScroll, so the horizontal inset stays fixed while the items
    // scroll inside it.
    Column(modifier = Modifier
        .padding(horizontal = Spacing.spacing18)
        .verticalScroll(rememberScrollState())) {
        // Rows are emitted in a plain scrolling Column, so every row is composed even when off
        // screen; null data or null items draws nothing.
        data?.items?.forEach {
            notificationItemView(modifier = Modifier.padding(vertical = Spacing.spacing4),
                item = it,
                hideDateSection = false,
                onDeleteButtonClicked = onDeleteButtonClicked,
                onNotificationClicked = onNotificationClicked)
        }
    }
}
