/*
 * Draws a payment submenu: a toolbar with back navigation, then a body that GFComponentUIState
 * picks from the view model's uiState. It shows a shimmer placeholder while loading, and once data
 * arrives it shows an optional search field above either an invalid-data panel or a grouped list
 * of payment items. Values come from PaymentSubmenuViewModel flows collected with collectAsState,
 * so each new emission recomposes the parts that read it. Query edits and focus changes go back to
 * the view model, while item taps and the message boxes of local exceptions go to the caller's
 * callbacks.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.KeyboardState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.keyboardAsState
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidScreenContent
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.textfield.GFRegisteredReceiverSearchTextField
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferDashboardGroupListView
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * Placeholder shown while uiState is loading; it has a fixed layout and reads no state.
 */
@Composable
private fun PaymentCompanyLoadingScreen() =
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // One small row at the top, then alternating medium and big left-aligned sections with an
        // 8-spacing gap between each, rendered top to bottom in list order.
        val items =
            listOf(
                ShimmerType.BASIC_SMALL,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
                ShimmerType.SPACE_8,
                ShimmerType.SECTION_BIG_ONLY_LEFT,
            )

        GFShimmerView(items)

        // The weighted spacer takes the column's remaining height, so the shimmer stays pinned to
        // the top of the screen.
        Spacer(modifier = Modifier.weight(1f))
    }

/**
 * Collects invalidData and items from the view model itself, separately from the caller's uiState,
 * so these two flows decide what appears inside the data state.
 */
@Composable
private fun PaymentSubmenuDataScreen(
    keyboardState: KeyboardState,
    model: PaymentSubmenuViewModel,
    onItemClicked: (item: DashboardPaymentItemModel) -> Unit,
) = Column {
    val invalidDataModel by model.invalidData.collectAsState()
    val items by model.items.collectAsState()

    // A non-null invalidData takes priority: the list is not shown at all, even if items is
    // non-empty. The let re-reads the delegated value because a property delegated with by cannot
    // be smart-cast after the null check.
    if (invalidDataModel != null) {
        invalidDataModel?.let {
            GFInvalidScreenContent(invalidData = it, keyboardState = keyboardState)
        }
    } else {
        // The list reports taps with a general item type, so only items that are
        // DashboardPaymentItemModel reach onItemClicked and any other item is dropped. The swipe
        // handler and the trailing content lambda do nothing.
        MoneyTransferDashboardGroupListView(
            Modifier,
            true,
            false,
            {},
            items = items,
            onItemClicked = { _, item ->
                (item as? DashboardPaymentItemModel)
                    ?.let(onItemClicked::invoke)
            },
            onSwipeClicked = { _, _ ->
            },
        ) {
        }
    }
}

/**
 * Entry composable. The caller supplies the view model along with handlers for message boxes and
 * item taps.
 */
@Composable
internal fun PaymentSubmenuScreen(
    viewModel: PaymentSubmenuViewModel,
    showMessageBox: (List<MessageBox>?) -> Unit,
    onItemClicked: (item: DashboardPaymentItemModel) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    val navBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // This is null when no dispatcher owner is provided; the toolbar's back button then does
    // nothing.
    val onBackPressedDispatcher = navBackPressedDispatcherOwner?.onBackPressedDispatcher

    val keyboardState by keyboardAsState()
    val title by viewModel.title.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val query by viewModel.query.collectAsState()

    Column(
        modifier =
            Modifier
                .hideKeyboardOnGesture(false)
                .fillMaxSize()
                .background(GFComposeColor.screenBackground),
    ) {
        GFDefaultToolbar(
            title = title.toTextWrapper(),
            showBackButton = true,
            onLeftIconClick = {
                onBackPressedDispatcher?.onBackPressed()
            },
        )

        // Only the loading, data, no-result and local-exception cases are given here. The
        // no-result screen is empty, so that state shows nothing below the toolbar.
        GFComponentUIState(
            uiState = uiState,
            loadingScreen = { PaymentCompanyLoadingScreen() },
            dataScreen = { data ->
                Column(
                    modifier =
                        Modifier
                            .padding(horizontal = Spacing.spacing16),
                ) {
                    // For non-searchable data, this spacer's vertical padding stands in for the
                    // padding the search field would have taken, which keeps the list's top offset
                    // about the same.
                    if (data.searchable) {
                        GFRegisteredReceiverSearchTextField(
                            modifier =
                                Modifier
                                    .padding(vertical = Spacing.spacing8)
                                    .onFocusChanged { viewModel.checkEmptyResults() },
                            isEnabled = true,
                            readOnly = false,
                            query = query,
                            onQueryChanged = viewModel::setQuery,
                            hint = "GF_PAYMENTS_INSTITUTION_SEARCH_HINT".toTextWrapper(),
                            onImeAction = { focusManager.clearFocus(true) },
                        )
                    } else {
                        Spacer(Modifier.padding(vertical = Spacing.spacing8))
                    }

                    PaymentSubmenuDataScreen(
                        keyboardState = keyboardState,
                        model = viewModel,
                        onItemClicked = onItemClicked,
                    )
                }
            },
            noResultScreen = {
            },
            localExceptionHandling = { exception ->
                exception.messageBoxes?.let(showMessageBox::invoke)
            },
        )
    }
}
