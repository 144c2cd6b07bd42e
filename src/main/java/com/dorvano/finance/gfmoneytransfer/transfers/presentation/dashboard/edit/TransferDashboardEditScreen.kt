/*
 * Shows a searchable list of registered receivers under a toolbar and reports which one the user
 * taps. The screen collects the view model's UI state and search query, and shows the search field
 * and list only while that state is available. Text typed in the field goes to the view model, and
 * losing focus asks it to show a no-result state when nothing matches. The private data screen
 * then shows either the view model's invalid-data content or one radio-style row per receiver. The
 * tapped row's id is kept in local state to mark the selection and is passed to the caller.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.KeyboardState
import com.dorvano.finance.gfcomponents.base.keyboardAsState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidScreenContent
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.AvatarSize
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.ContentItemView
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.textfield.GFRegisteredReceiverSearchTextField
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@Composable
internal fun TransferDashboardEditScreen(
    viewModel: TransferDashboardEditViewModel,
    onClicked: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val uiStateHandler = LocalUIStateHandler.current
    // Both flows are collected here so that any new state or query recomposes the screen; the
    // query is passed back into the field as its shown value.
    val uiState by viewModel.uiState.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    // Keyboard state is read once at this level and passed down for the invalid-data content.
    val keyboard by keyboardAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .hideKeyboardOnGesture(false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GFDefaultToolbar(
            title = "GF_MONEYTRANSFER_REGISTERED_RECEIVER_PAGE_TITLE".toTextWrapper(),
            showBackButton = true,
        )

        // Loading and idle states draw nothing below the toolbar; errors go to the shared UI state
        // handler, and nothing happens if none is provided.
        GFComponentUIState(
            state = uiState,
            onComponentLoading = { },
            onComponentAvailable = {
                Modifier
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
                    .onFocusChanged { onFocus ->
                        if (!onFocus.isFocused) {
                            // Runs on every focus change that leaves the field unfocused,
                            // including the one caused by onDismiss below.
                            viewModel.showNoResultIfEmpty()
                        }
                    }.apply {
                        // The modifier built above is passed in as this, so the padding and focus
                        // listener apply to the text field itself.
                        GFRegisteredReceiverSearchTextField(
                            modifier = this,
                            value = searchQuery,
                            false,
                            false,
                            placeholder = "GF_MONEYTRANSFER_RECEIVER_SEARCH_BAR_TEXT".toTextWrapper(),
                            onSearch = {
                                viewModel.setSearchQuery(it)
                            },
                            onDismiss = {
                                focusManager.clearFocus(true)
                            },
                        )
                    }

                TransferDashboardEditDataScreen(
                    keyboard = keyboard,
                    model = viewModel,
                    onClicked = onClicked
                )
            },
            onComponentIdle = { },
            onComponentError = { error -> uiStateHandler?.handleError(error) },
        )
    }
}

@Composable
private fun TransferDashboardEditDataScreen(
    keyboard: KeyboardState,
    model: TransferDashboardEditViewModel,
    onClicked: (String) -> Unit
) {
    val invalidData by model.invalidData.collectAsState()
    val receivers by model.registeredReceivers.collectAsState()
    // Plain remember, not rememberSaveable, so the selection starts again at null whenever this
    // composable leaves the composition or the activity is recreated.
    var selectedReceiverId by remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier.padding(horizontal = Spacing.spacing16),
    ) {
        // Invalid data replaces the whole receiver list rather than showing above it.
        if (invalidData != null) {
            invalidData?.let {
                GFInvalidScreenContent(it, keyboard)
            }
        } else {
            // weight(1f) makes the list fill the height left in the parent column and scroll
            // within it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
            ) {
                // A plain loop, not a lazy list, so every receiver row is composed at once.
                for (data in receivers) {
                    Row(
                        modifier = Modifier.safeClickable {
                            // The selection is updated even when the id is null, but the caller is
                            // told only about non-null ids.
                            selectedReceiverId = data.id
                            data.id?.let { onClicked(it) }
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        GFImage(
                            modifier = Modifier.size(Spacing.spacing24),
                            wrapper = (
                                if (selectedReceiverId == data.id) {
                                    R.drawable.gf_ic_radio_button_selected
                                } else {
                                    R.drawable.gf_ic_radio_button_unselected
                                }
                                ).toImageWrapper(),
                        )
                        ContentItemView(
                            Modifier.padding(start = Spacing.spacing8),
                            AvatarSize.NORMAL,
                            data,
                            false,
                        )
                    }
                }
            }
        }
    }
}
