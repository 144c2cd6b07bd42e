/*
 * Shows grouped payment items in a full-height bottom sheet dialog, with optional radio-button
 * marking, a swipe tutorial and swipe actions. The dialog builds the Compose screen in onCreate
 * and wraps the item click and swipe callbacks so the sheet dismisses before the caller is told
 * which item was picked. Dismissing always runs onDismissed first. The screen keeps the last
 * tapped item in remembered state to choose its radio icon. Drags on the header are fed by hand
 * into a nested scroll interop connection. List entries that are not DashboardPaymentItemModel are
 * skipped by clicks, swipes and row drawing alike.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard.detail

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentGroupModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.sheetHeader
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.AvatarSize
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.DashboardListModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferConstants
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferDashboardDataItemView
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferDashboardGroupListView
import kotlinx.coroutines.launch

/**
 * Holds the list data and caller callbacks for the sheet's lifetime. Every user action that ends
 * the sheet goes through the overridden dismiss below, so onDismissed fires on each of those
 * paths.
 */
class PaymentDashboardDetailBottomSheet(
    context: Context,
    private val onDismissed: () -> Unit,
    private val showRadioButton: Boolean,
    private val showSwipeTutorial: Boolean,
    private val onTutorialFinished: () -> Unit,
    private val title: TextWrapper,
    private val values: List<DashboardPaymentGroupModel>,
    private val onItemClicked: (DashboardPaymentItemModel) -> Unit,
    private val onSwipeClicked: (Long?, DashboardPaymentItemModel) -> Unit
) : BaseBottomSheetDialog(context) {
    /**
     * The getter returns 1.0 on every read, so the base dialog always uses the full expanded ratio
     * for this sheet.
     */
    override val expandedHeightRatio: Double get() = 1.0

    /**
     * onDismissed runs before super.dismiss. Item clicks, swipes and the drag-end handler all
     * route here, so the caller hears of the dismissal before any onItemClicked or onSwipeClicked
     * it receives.
     */
    override fun dismiss() {
        onDismissed()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // The click and swipe lambdas call dismiss() first and only then forward the item. A
            // click therefore reaches the caller in the order onDismissed, then onItemClicked. The
            // drag modifier also dismisses the sheet when a drag ends.
            PaymentDashboardDetailScreen(
                modifier = Modifier.dragBottomSheet(onDragEnd = { dismiss() }),
                showRadioButton = showRadioButton,
                showTutorial = showSwipeTutorial,
                onTutorialFinished = onTutorialFinished,
                title = title,
                values = values,
                onItemClicked = {
                    dismiss()
                    onItemClicked.invoke(it)
                },
                onSwipeClicked = { id, model ->
                    dismiss()
                    onSwipeClicked.invoke(id, model)
                }
            )
        }
    }
}

/**
 * Lays out a header and a grouped, swipeable payment list. In selection mode it adds a radio icon
 * in front of each row, marking the row the user tapped last.
 */
@Composable
fun PaymentDashboardDetailScreen(
    modifier: Modifier = Modifier,
    isSelectionMode: Boolean,
    showSwipeTutorial: Boolean,
    onTutorialFinished: () -> Unit,
    title: TextWrapper,
    values: List<DashboardPaymentGroupModel>,
    onItemClicked: (DashboardPaymentItemModel) -> Unit,
    onSwipeClicked: (Long, DashboardPaymentItemModel) -> Unit
) {
    // The interop connection lets this Compose content take part in nested scrolling with the
    // hosting view. The header's pointerInput feeds it manually, because the header does not
    // scroll by itself.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // Starts as null, so no radio is selected until the first tap. The value survives
    // recomposition through remember but is not saved across recreation of the dialog.
    val selectedItem = remember { mutableStateOf<DashboardPaymentItemModel?>(value = null) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(connection = nestedScrollConnection)
    ) {
        // Remembered so that velocity samples collect across all drag events of a gesture instead
        // of resetting on each recomposition.
        val velocityTracker = remember { VelocityTracker() }
        val scope = rememberCoroutineScope()
        // During a drag, the x component is zeroed so only vertical movement is offered to the
        // connection. The y position is negated when recorded: a finger moving down from y=100 to
        // y=150 logs -100 then -150, which gives a negative vertical velocity.
        sheetHeader(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(key1 = Unit) {
                    // Forwards vertical drags on the header to the nested scroll connection
                    detectDragGestures(
                        onDragEnd = {
                            scope.launch {
                                // onPreFling is a suspend function, so it is launched in the
                                // composition scope. It receives the velocity computed from every
                                // sample recorded during the drag.
                                nestedScrollConnection.onPreFling(
                                    available = velocityTracker.calculateVelocity()
                                )
                            }
                        },
                        onDrag = { change, dragAmount ->
                            nestedScrollConnection.onPreScroll(
                                available = dragAmount.copy(x = 0f),
                                source = NestedScrollSource.Drag
                            )
                            velocityTracker.addPosition(
                                change.uptimeMillis,
                                Offset(x = 0f, y = change.position.y * -1)
                            )
                        }
                    )
                },
            title = with(MoneyTransferConstants) { title.getText() }.text,
            titleFontStyle = getTypography().title.withSemiBold().copy(
                color = GFComposeColor.titleTextColor,
                textAlign = TextAlign.Center
            )
        )

        // Swiping is always enabled here, and the tutorial flag and its completion callback pass
        // straight through. Each row's content comes from the trailing lambda below.
        MoneyTransferDashboardGroupListView(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .wrapContentSize(),
            enableSwipe = true,
            showSwipeTutorial = showSwipeTutorial,
            onTutorialFinished = onTutorialFinished,
            values = values,
            onItemClicked = { index, dashboardListModel ->
                (dashboardListModel as? DashboardPaymentItemModel)?.let { item ->
                    scope.launch {
                        // The state write is launched rather than done inline. It may therefore be
                        // applied after onItemClicked on the next line has already run, so the
                        // caller cannot rely on the radio having updated.
                        selectedItem.value = item
                    }
                    onItemClicked(item)
                }
            },
            onSwipeClicked = { swipeTypeId, dashboardListModel ->
                (dashboardListModel as? DashboardPaymentItemModel)?.let { item ->
                    onSwipeClicked(swipeTypeId, item)
                }
            }
        ) { _, dashboardListModel ->
            (dashboardListModel as? DashboardPaymentItemModel)?.let { item ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio icon is only drawn in selection mode; otherwise the row holds just
                    // the data item view.
                    if (isSelectionMode) {
                        val icon =
                            if (selectedItem.value == item)
                                // The item is compared with ==. If the model's equals matches two
                                // distinct items with the same fields, tapping one shows both as
                                // selected.
                                R.drawable.gf_ic_radio_button_selected
                            else
                                R.drawable.gf_ic_radio_button_unselected
                        GFImage(
                            modifier = Modifier
                                .padding(end = Spacing.spacing10)
                                .size(Spacing.spacing24),
                            wrapper = ImageWrapper.Image.Res(value = icon.toImageRes())
                        )
                    }

                    // Every avatar field is read null-safely. With no avatar, the size falls back
                    // to AvatarSize.NORMAL and the initials, icon and avatar badge are all passed
                    // as null.
                    MoneyTransferDashboardDataItemView(
                        modifier = Modifier,
                        avatarSize = item.avatar?.avatarSize ?: AvatarSize.NORMAL,
                        initialCharacters = item.avatar?.initialCharacters,
                        icon = item.avatar?.icon,
                        badge = item.avatar?.badge,
                        leftText = item.leftText,
                        leftSubText = item.leftSubText,
                        leftUnderText = item.leftUnderText,
                        rightText = item.rightText,
                        rightSubText = item.rightSubText,
                        rightUnderText = item.rightUnderText,
                        rightIcon = item.rightIcon,
                        badge = item.badgeText
                    )
                }
            }
        }
    }
}
