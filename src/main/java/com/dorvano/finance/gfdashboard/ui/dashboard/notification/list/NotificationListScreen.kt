/*
 * Builds the notification inbox screen from four state flows exposed by
 * NotificationListSharedViewModel. Below a toolbar, a scrollable column stacks four parts in a
 * fixed order: priority items taken from the first group of the read-all state, communication
 * cards from the dashboard info state, an optional banner from the extra info state, and the
 * grouped notification list. The dashboard and notification parts go through GFComponentUIState
 * with their own skeleton composables as the shimmer placeholder. The screen keeps no state of its
 * own beyond the remembered priority list, and every tap is handed back to the caller through the
 * callbacks.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.localise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.emphasized
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.styled
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.notification.NotificationGroupedItemsView
import com.dorvano.finance.gfcomponents.components.notification.NotificationItemView
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationItemViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationListViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationsViewData
import com.dorvano.finance.gfcomponents.components.notification.StyledNotificationItemView
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.commItemShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.notificationItemShimmer
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toLocalise
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.NotificationListSharedViewModel
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components.CommContent
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components.NotificationBannerView
import com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components.NotificationSectionShimmer

/**
 * Each flow is collected here, so any new emission recomposes the whole screen. The lambdas carry
 * taps outward: deletion gets a String, category taps get the whole group, and notification taps
 * get a single item.
 */
@Composable
fun NotificationListScreen(
    modifier: Modifier = Modifier,
    sharedViewModel: NotificationListSharedViewModel,
    onCommClicked: (GenericInfoModelViewData) -> Unit,
    onDeleteTapped: (String) -> Unit,
    onPermissionButtonClicked: () -> Unit,
    onCategoryClicked: (category: ProfileNotificationListViewData) -> Unit,
    onNotificationClicked: (notification: ProfileNotificationItemViewData) -> Unit,
    onBannerClicked: (banner: GenericInfoModelViewData) -> Unit
) {
    val notificationState by sharedViewModel.getNotificationListStateFlow().collectAsState()
    val groupsState by sharedViewModel.getDashboardInfoStateFlow().collectAsState()
    // This value can be null, so everything derived from it below uses safe calls.
    val readAllNotificationsState by sharedViewModel.getReadAllStateFlow().collectAsStateSuccess()
    val extraInfoState by sharedViewModel.getExtraInfoStateFlow().collectAsState()

    // Items of the first group, shown above the other sections
    val priorityNotificationList by rememberSaveable(readAllNotificationsState) {
        // Keying on readAllNotificationsState recomputes the list on every new read-all value. The
        // result is null when that state, its list or its first group is missing. For example,
        // groups [[a, b], [c]] give [a, b], and [c] is never shown here.
        mutableStateOf(readAllNotificationsState?.list?.firstOrNull()?.items)
    }

    // A CompositionLocal can only be read during composition, so the owner is captured here for
    // the click lambda. It may be null, which turns the back tap into a no-op.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Back goes through the dispatcher, so any back callbacks registered with it run just as
        // they do for the system back action.
        GFToolbarView(
            modifier = Modifier.fillMaxWidth(),
            title = "GF_INBOX_HEADER".toLocalise(),
            backIcon = R.drawable.gf_ic_toolbar_back,
            actionIcon = R.drawable.gf_ic_settings_purple,
            onBackClick = {
                onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
            },
            onActionClick = onPermissionButtonClicked
        )

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives this column the height left under the toolbar. That bounded height
            // is what lets verticalScroll work inside the fillMaxSize parent.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // Visibility follows the list, so the block animates in and out when the priority
                // list becomes non-empty or empty, including when it turns null.
                AnimatedVisibility(
                    visible = !priorityNotificationList.isNullOrEmpty()
                ) {
                    MobileVerificationContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .padding(horizontal = Spacing.spacing16),
                        list = priorityNotificationList,
                        onClicked = onNotificationClicked
                    )
                }

                // The content lambda draws nothing when the list is null or empty, so no empty
                // section is left between the priority items and the banner.
                GFComponentUIState(
                    state = groupsState,
                    shimmer = {
                        CommContentSkeleton()
                    },
                    content = { dashboardInfoModelList: DashboardInfoModelList ->
                        if (dashboardInfoModelList.list.orEmpty().isNotEmpty()) {
                            CommContent(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = Spacing.spacing16
                                    ),
                                (groupsState as? GFUIState.Success)?.data,
                                onCommClicked
                            )
                        }
                    }
                )

                (extraInfoState as? GFUIState.Success)?.data?.banner?.let {
                    // The banner appears only once extraInfoState is a Success carrying a non-null
                    // banner. It has no shimmer, so while loading, or when the banner is absent,
                    // this slot takes no space.
                    NotificationBannerView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.bannerTopPadding),
                        viewData = it,
                        onBannerClick = onBannerClicked
                    )
                }

                // When the list is null or empty, even the "Notifications" header is left out,
                // because that header is drawn inside AllNotificationContent.
                GFComponentUIState(
                    state = notificationState,
                    shimmer = {
                        NotificationContentSkeleton()
                    },
                    content = { data: ProfileNotificationsViewData ->
                        if (!data.list.orEmpty().isEmpty()) {
                            AllNotificationContent(
                                modifier = Modifier.fillMaxWidth(),
                                data = data,
                                onDeleteTapped = onDeleteTapped,
                                onClicked = onCategoryClicked,
                                onNotificationClicked = onNotificationClicked
                            )
                        }
                    }
                )
            }

        }
    }
}

/**
 * * Subviews
 */

@Composable
fun CommContentSkeleton(modifier: Modifier = Modifier) {
    // Two comm item shimmers stand in for the communication cards while groupsState is loading.
    Column(
        modifier = modifier
    ) {
        repeat(2) {
            commItemShimmer()
        }
    }
}

/**
 * Draws a localised header and then one entry per group, in list order. A group with no items is
 * skipped, a group with one item is shown as that item, and a larger group is shown as one grouped
 * card. For example, groups with 0, 1 and 3 items produce nothing, one NotificationItemView and
 * one NotificationGroupedItemsView.
 */
@Composable
fun AllNotificationContent(
    modifier: Modifier = Modifier,
    data: ProfileNotificationsViewData,
    onDeleteTapped: (String) -> Unit,
    onClicked: (ProfileNotificationListViewData) -> Unit,
    onNotificationClicked: (ProfileNotificationItemViewData) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "GF_NOTIFICATIONS_HEADER".localise(),
            modifier = Modifier.padding(Spacing.spacing16, Spacing.spacing16)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = gfTypography.header.styled().copy(color = GFComposeColor.textPrimary)
        )
        data.list?.forEach { model ->
            if (!model.items.isNullOrEmpty()) {
                // A one-item group is shown inline with the delete callback, so the user can act
                // on it directly instead of opening a category.
                if (model.items?.size == 1) {
                    model.items?.firstOrNull()?.let {
                        NotificationItemView(
                            Modifier.padding(Spacing.spacing16, Spacing.itemVerticalPadding),
                            it,
                            false,
                            onDeleteTapped,
                            onNotificationClicked
                        )
                    }
                } else {
                    // Tapping the grouped card passes the whole group to onClicked. The individual
                    // items are not clickable from here.
                    NotificationGroupedItemsView(
                        modifier = Modifier.padding(Spacing.spacing16, Spacing.itemVerticalPadding)
                            .onSafeClick {
                                onClicked(model)
                            },
                        viewData = model
                    )
                }
            }
        }
    }
}

/**
 * Each item becomes a rounded, bordered card. Clip comes before safeClickable and background, so
 * the touch area and the white fill both follow the rounded shape, while the border is drawn
 * outside the clip.
 */
@Composable
fun MobileVerificationContent(
    modifier: Modifier = Modifier,
    list: List<ProfileNotificationItemViewData>?,
    onClicked: (ProfileNotificationItemViewData) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // A null list leaves the column empty. In practice the caller only shows this composable
        // when the list has items.
        list?.forEachIndexed { index, data ->
            StyledNotificationItemView(
                Modifier
                    .border(
                        Spacing.borderWidth,
                        GFComposeColor.gray,
                        RoundedCornerShape(
                            Spacing.spacing16
                        )
                    )
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .safeClickable {
                        onClicked(data)
                    }
                    .background(GFComposeColor.white),
                data,
                false,
                gfTypography.title.emphasized().styled().copy(color = GFComposeColor.textPrimary),
                gfTypography.action.styled().copy(color = GFComposeColor.textPrimary)
            )

            // The spacer goes only between cards and not after the last one. For example, 3 items
            // give spacers after index 0 and index 1, which makes 2 spacers in total.
            if (index != list.lastIndex) {
                Spacer(modifier = Modifier.height(Spacing.spacing16))
            }
        }
    }
}

/**
 * Mirrors the notification section while it loads: one section-level shimmer followed by three
 * item shimmers in a full-width column.
 */
@Composable
fun NotificationContentSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        NotificationSectionShimmer()

        Column(modifier = Modifier
            .fillMaxWidth()) {
            repeat(3) {
                notificationItemShimmer()
            }
        }
    }
}
