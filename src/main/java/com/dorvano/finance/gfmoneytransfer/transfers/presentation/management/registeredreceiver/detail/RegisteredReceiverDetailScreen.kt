/*
 * Renders the detail page for one registered receiver in Compose: a toolbar over a state-driven
 * body that shows a shimmer placeholder while loading and otherwise a header, a scrollable list of
 * the receiver's transfer entries and a row of action buttons. RegisteredReceiverDetailScreen
 * collects listDetailStateFlow to choose the body through GFComponentUIState, while the data body
 * reads its fields from a second flow, listDetailFlow, on the same view model. Edits and the
 * header's detail action go out through onChangeClick, merge and separate go through
 * onMergeSeparateClick, and both delete paths call the view model's initDeleteFlow directly.
 * Errors reach the host only as message boxes through showMessageBox.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R as ComponentsR
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFShapes
import com.dorvano.finance.gfcomponents.base.compose.theme.GFTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsList
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.transfersview.GFIconTextView
import com.dorvano.finance.gfcomponents.components.transfersview.IconPosition
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.R as CommonR
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.RegisteredReceiverChangeAccountType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.RegisteredReceiverChangeType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreens
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents

/**
 * Placeholder body for the loading state; it takes no data and only lays out shimmer shapes for
 * the avatar, the nickname, the union id and then the list section.
 */
@Composable
private fun RegisteredReceiverDetailLoadingScreen() {
    // The list is passed as is to GFShimmerView and holds seven entries, one per placeholder
    // shape; the last four stand for the list section and its rows, so a different number of
    // placeholder rows means adding or removing BASIC_SMALL entries here.
    val loadingTypeList = listOf(
        // Avatar icon
        ShimmerType.HORIZONTAL_ZERO,
        // Nickname
        ShimmerType.CENTER,
        // Transfer union id
        ShimmerType.CENTER_MID,
        // List item loading
        ShimmerType.SECTION_BOTH,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL
    )

    // Shimmer loading
    GFShimmerView(loadingTypeList)
}

// region Registered Receiver Detail Screen
@Composable
fun RegisteredReceiverDetailScreen(
    viewModel: RegisteredReceiverDetailViewModel,
    onChangeClick: (changeType: RegisteredReceiverChangeType?, transferUnionId: String?,
                    nickName: String?, isAddTransaction: Boolean?) -> Unit,
    onMergeSeparateClick: (changeTypeEnum: RegisteredReceiverChangeAccountType) -> Unit,
    showMessageBox: (List<MessageBox>) -> Unit,
) {
    // collectAsState recomposes this screen on every new emission. This value only decides which
    // branch GFComponentUIState shows, because the content lambda ignores its argument and the
    // data body collects its own flow.
    val listDetailState by viewModel.listDetailStateFlow.collectAsState()

    // region Main View
    Column(
        modifier = Modifier.fillMaxSize()
            .background(color = GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar sits above GFComponentUIState in the same Column, so it stays visible
        // whatever the state; its title is a localisation key resolved through localise(). The
        // empty branch draws nothing below it. On an exception only a non-null messageBoxes list
        // is forwarded to showMessageBox, so an exception without message boxes shows nothing at
        // all.
        GFDefaultToolbar(
            title = "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_PAGE_HEADER".localise(),
            showBackButton = true
        )

        // Component that handles the UI state.
        GFComponentUIState(
            state = listDetailState,
            loadingContent = { RegisteredReceiverDetailLoadingScreen() },
            content = { _ ->
                RegisteredReceiverDetailDataScreen(
                    model = viewModel,
                    onChangeClick = onChangeClick, onMergeSeparateClick = onMergeSeparateClick)
            },
            emptyContent = {},
            onException = { exception ->
                // Handle exception.
                exception.messageBoxes?.let(showMessageBox)
            }
        )
    }
    // endregion
}
// endregion

// region Display Transfer List Screen
@Composable
private fun ColumnScope.RegisteredReceiverDetailDataScreen(model: RegisteredReceiverDetailViewModel,
                                                           onChangeClick: (changeType: RegisteredReceiverChangeType?, transferUnionId: String?,
                                                                           nickName: String?, isAddTransaction: Boolean?) -> Unit,
                                                           onMergeSeparateClick: (changeTypeEnum: RegisteredReceiverChangeAccountType) -> Unit) {
    // Body for the loaded state. It is written as a ColumnScope extension so the list can use
    // weight(1f), which makes the LazyColumn fill the height left after the button list below it,
    // keeping the buttons at the bottom while the entries scroll. Its fields come from
    // listDetailFlow, not from the state given to GFComponentUIState. The buttons are built with
    // listOfNotNull, so separate and merge appear only when their enable flags are true and delete
    // is always there; with both flags false a single delete button remains, and it passes
    // transferUnionId to initDeleteFlow.
    val listDetailState by model.listDetailFlow.collectAsState()

    // region Transfer Union List View
    LazyColumn(
        modifier = Modifier.weight(1f).padding(horizontal = Spacing.spacing16)
    ) {
        // List Detail Header Content
        item {
            // The text inside the header circle is the avatar's iconCdnUrl, or an empty string
            // when avatar or the URL is null. Both header actions call onChangeClick with
            // TRANSFER_UNION, the union id and a null nickname, and only isAddTransaction differs.
            // RegisteredReceiverDetailHeaderContent sends true from its detail button, which it
            // shows when nickName is null, empty or equal to nameSurname. It sends false from the
            // tappable nickname with an edit icon, which it shows in every other case, with
            // nameSurname in a secondary line beneath.
            RegisteredReceiverDetailHeaderContent(
                name = listDetailState.avatar?.iconCdnUrl ?: "",
                nickName = listDetailState.nickName,
                nameSurname = listDetailState.nameSurname,
                onDetailClick = { isAddTransaction ->
                    onChangeClick(
                        // Change type
                        RegisteredReceiverChangeType.TRANSFER_UNION,
                        // Transfer union id
                        listDetailState.transferUnionId, null,
                        isAddTransaction)
                }
            )
        }

        // List Detail List Content
        itemsIndexed(
            items = listDetailState.registeredTransferDetails,
            key = { _, item -> item.hashCode() }) { index, item ->
            Row(
                modifier = Modifier.weight(1f).padding(end = Spacing.spacing12),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Content
                RegisteredReceiverDetailItemContent(
                    modifier = Modifier.weight(1f),
                    text = item.text ?: "",
                    subText = item.subText ?: ""
                )

                // Edit button
                GFImage(modifier = Modifier.size(Spacing.spacing64, Spacing.spacing48)
                    .safeClickable {
                        // Edit action clicked.
                        TransferAnalyticTrackEvents.transferOrderDetailClicked(TransferAnalyticScreens.MT_REGISTERED_RECEIVER_DETAIL).send()
                        // Each entry's edit icon first sends the transferOrderDetailClicked
                        // analytics event for this screen and then calls onChangeClick with
                        // TRANSFER, a null union id, the entry's avatarData in the nickName
                        // position and a null isAddTransaction. Entries are keyed by
                        // item.hashCode(), and LazyColumn needs keys that are unique within the
                        // list, so every entry must have a distinct hash code.
                        onChangeClick(
                            // Sent user to edit detail account page.
                            RegisteredReceiverChangeType.TRANSFER,
                            // Transfer union id
                            null,
                            item.avatarData,
                            // Not used for this page.
                            null)
                    },
                    wrapper = ComponentsR.drawable.gf_ic_swipe_edit.toImageRes(),
                )

                // If transfer list size greater than 1, display delete button.
                if (listDetailState.registeredTransferDetails.size > 1) {
                    // Delete button
                    GFImage(modifier = Modifier.padding(start = Spacing.spacing32)
                        .size(Spacing.spacing64, Spacing.spacing48)
                        .safeClickable {
                            // Delete action clicked
                            TransferAnalyticTrackEvents.registeredReceiverSwipeDelete(
                                TransferAnalyticScreens.MT_REGISTERED_RECEIVER_DETAIL
                            ).send()

                            // The per-entry delete icon is drawn only when the list holds more
                            // than one entry, so the last remaining entry can be removed only
                            // through the page-level delete button, which uses the union id. The
                            // icon sends the registeredReceiverSwipeDelete event and then passes
                            // the entry's avatarData to initDeleteFlow as transferId. A divider
                            // goes below each row unless its index is the last one: with three
                            // entries, rows 0 and 1 get dividers and row 2 does not.
                            model.initDeleteFlow(transferId = item.avatarData)
                        },
                        wrapper = ComponentsR.drawable.gf_ic_swipe_delete.toImageRes(),
                    )
                }
            }

            // If is not last item
            if (index != listDetailState.registeredTransferDetails.size - 1) {
                // Divider View
                GFDividerView()
            }
        }
    }
    // endregion

    // region Merge/Separate Action Button For Screen
    GFButtonsList(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing12, bottom = Spacing.spacing16),
        value = listOfNotNull(// Separate Button
                if (listDetailState.separateAccountButtonEnable) GFButtonsListData(
                    title = "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_SEPERATE_BUTTON".localise(),
                    onClick = {
                        onMergeSeparateClick(RegisteredReceiverChangeAccountType.SEPARATE)
                    }
                ) else null,
                // Merge Button
                if (listDetailState.mergeAccountButtonEnable) GFButtonsListData(
                    title = "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_MERGE_BUTTON".localise(),
                    onClick = {
                        onMergeSeparateClick(RegisteredReceiverChangeAccountType.MERGE)
                    }
                ) else null,
                // Delete Button
                GFButtonsListData(
                    title = "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_DELETE_BUTTON".localise(),
                    onClick = {
                        model.initDeleteFlow(listDetailState.transferUnionId)
                    })
            )
    )
    // endregion
}
// endregion

// region Dynamic Header Content & Items Content UI Components
@Composable
private fun RegisteredReceiverDetailHeaderContent(name: String, nickName: String?, nameSurname: String?,
                                                  onDetailClick: (isAddTransaction: Boolean) -> Unit) {
    // region  Nick Name, Detail UI Components
    // Column for header UI components
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Name first character for icon
        Box(
            modifier = Modifier
                .padding(top = Spacing.spacing12)
                .width(Spacing.spacing72)
                .height(Spacing.spacing72)
                .clip(CircleShape)
                .background(color = GFComposeColor.primary)
        ) {
            // First character of receiver
            Text(
                name,
                modifier = Modifier.align(Alignment.Center),
                style = GFTypography.h1.bold().copy(
                    color = GFComposeColor.onPrimary
                )
            )
        }

        // Without a distinct nick name, show the name surname and the detail button
        if (nickName.isNullOrEmpty() || nickName == nameSurname) {
            // Name Surname Text
            Text(
                nameSurname ?: "",
                modifier = Modifier.padding(top = Spacing.spacing8),
                textAlign = TextAlign.Center,
                style = GFTypography.h3.bold().copy(
                    color = GFComposeColor.textPrimary
                )
            )

            // Detail button
            GFButton(
                modifier = Modifier.padding(top = Spacing.spacing8),
                text = "GF_MONEYTRANSFER_MANAGE_TRANSFERS_DETAIL_BUTTON".localise(),
                textStyle = GFTypography.body1.medium().copy(
                    color = GFComposeColor.onPrimary
                ),
                shape = GFShapes.medium,
                colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.primary),
                contentPadding = PaddingValues(horizontal = Spacing.spacing8, vertical = Spacing.spacing6),
                onClick = { onDetailClick(true) })
        } else {
            // Clickable nick name with edit icon.
            GFIconTextView(
                Modifier
                    .padding(top = Spacing.spacing8)
                    .safeClickable { onDetailClick(false) },
                nickName.toTextWrapper(),
                CommonR.drawable.gf_ic_registered_edit_nick_name.toImageRes(),
                GFTypography.h3.bold().copy(
                    color = GFComposeColor.textPrimary
                ),
                TextAlign.Center,
                Spacing.spacing4,
                Spacing.spacing4,
                PlaceholderVerticalAlign.Center,
                IconPosition.END
            )

            // Name Surname Text
            Text(
                nameSurname ?: "",
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = GFTypography.body1.copy(
                    color = GFComposeColor.textSecondary
                )
            )
        }

        // Add divider to end of the header.
        Divider(
            modifier = Modifier.padding(top = Spacing.spacing4),
            color = GFComposeColor.primary
        )
    }
    // endregion
}

/**
 * Text block for one list row, with the title above the subtitle. The caller has already replaced
 * a null text or subText on the item with an empty string, so both parameters are non-null here.
 */
@Composable
private fun RegisteredReceiverDetailItemContent(modifier: Modifier = Modifier, text: String, subText: String) {
    // The caller's modifier carries weight(1f) from the Row, so this block takes the width left
    // after the edit and delete icons. The vertical padding is added on top of that modifier and
    // puts space above and below the two lines.
    Column(
        modifier = modifier.padding(vertical = Spacing.spacing14),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Title text
        Text(
            text, modifier = Modifier, style = GFTypography.h3.bold().copy(
                color = GFComposeColor.textPrimary
            )
        )

        // Sub text
        Text(
            subText, modifier = Modifier, style = GFTypography.body1.copy(
                color = GFComposeColor.textTertiary
            )
        )
    }
}
// endregion
