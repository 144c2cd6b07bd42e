/*
 * Renders the address list screen from a given state and reports every user action to onEvent as
 * an AddressListUiEvent. The Scaffold places a back-navigating top bar, an add-address button at
 * the bottom, and the list in the content area. Two remembered values, the action sheet's
 * visibility and the chosen address id, link a row's edit click to the sheet's edit and delete
 * callbacks. The delete popup and the two prompts are driven only by nullable fields of the state,
 * so they show and hide as the state holder sets and clears those fields.
 */
package com.dorvano.core.feature.addresslist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.LeftArrow
import com.dorvano.core.feature.addresslist.event.AddressListUiEvent
import com.dorvano.core.feature.addresslist.event.AddressListUiState
import com.dorvano.core.feature.addresslist.items.AddressActionBottomSheet
import com.dorvano.core.feature.addresslist.items.AddressDeletePopup
import com.dorvano.core.feature.addresslist.items.AddressListContent
import com.dorvano.core.feature.addresslist.items.PromptDialog

/**
 * Stateless apart from the sheet state below; the caller owns the state and decides what each
 * event changes.
 */
@Composable
fun AddressListScreen(
    state: AddressListUiState,
    onEvent: (AddressListUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Set to true by a row's edit click and reset only by the sheet's onDismissRequest; the edit
    // and delete callbacks leave it unchanged here.
    var showActionSheet by remember { mutableStateOf(false) }
    // Overwritten on each edit click before the sheet opens, so the sheet's callbacks always act
    // on the row clicked most recently; remember keeps it across recompositions.
    var addressId by remember { mutableStateOf("") }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = stringResource(R.string.addresslist_toolbarTitleText),
                modifier = modifier.height(56.dp),
                navigationIcon = Icons.Solid.instance.LeftArrow,
                onNavigationClick = { onEvent(AddressListUiEvent.Back) },
            )
        },
        bottomBar = {
            AddAddressButton(
                onClick = { onEvent(AddressListUiEvent.AddAddress) },
            )
        },
        containerColor = AtlasTheme.colors.background
    ) { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // With no addresses the column draws nothing, leaving only the top bar and the add
            // button.
            if (state.addresses.isNotEmpty()) {
                // A row click sends SelectAddress with didChain set to true, while an edit click
                // sends no event and only opens the local action sheet.
                AddressListContent(
                    addressList = state.addresses,
                    onItemClick = {
                        onEvent(
                            AddressListUiEvent.SelectAddress(
                                address = it,
                                didChain = true
                            )
                        )
                    },
                    onEditClick = { id ->
                        addressId = id
                        showActionSheet = true
                    },
                )
            }
        }

        // Sheets and dialogs are drawn on top of the list, outside the column
        if (showActionSheet) {
            // Both callbacks read addressId when they run, not when the sheet is composed.
            AddressActionBottomSheet(
                onEdit = { onEvent(AddressListUiEvent.EditAddress(addressId = addressId)) },
                onDelete = {
                    onEvent(AddressListUiEvent.RequestDelete(addressId = addressId))
                },
                onDismissRequest = { showActionSheet = false }
            )
        }

        // Confirming sends DeleteAddress and then ClearDeleteRequest, in that order, for the
        // captured id; dismissing sends only ClearDeleteRequest, so the popup stays on screen
        // until addressIdToDelete becomes null.
        state.addressIdToDelete?.let { id ->
            AddressDeletePopup(
                onConfirm = {
                    onEvent(AddressListUiEvent.DeleteAddress(addressId = id))
                    onEvent(AddressListUiEvent.ClearDeleteRequest)
                },
                onDismiss = {
                    onEvent(
                        AddressListUiEvent.ClearDeleteRequest
                    )
                }
            )
        }

        // Only the positive button sends an event; onDismiss is empty, so any other way of closing
        // the dialog leaves errorPrompt set and the dialog shown.
        state.errorPrompt?.let {
            PromptDialog(
                model = it,
                onPositiveButtonClicked = { onEvent(AddressListUiEvent.DismissError) },
                onDismiss = { },
            )
        }

        // The secondary button confirms the edit and passes along the prompt's
        // nonEditableFields. The primary button sends the same DismissError event as the error
        // prompt; PromptDialog then runs onDismiss too, so it also confirms the edit.
        state.successPromptWithFields?.let {
            PromptDialog(
                model = it.promptModel,
                onPositiveButtonClicked = { onEvent(AddressListUiEvent.DismissError) },
                onDismiss = { onEvent(AddressListUiEvent.ConfirmEdit(it.nonEditableFields)) }
            )
        }
    }
}

/**
 * The surface background is applied before the padding, so the padded band around the button is
 * coloured as well; the button is always enabled.
 */
@Composable
private fun AddAddressButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = PrimaryButton(
    text = stringResource(R.string.addresslist_buttonText),
    onClick = onClick,
    modifier = modifier
        .fillMaxWidth()
        .background(AtlasTheme.colors.surface)
        .padding(start = AtlasTheme.spacing.contentPadding, top = AtlasTheme.spacing.contentPadding, end = AtlasTheme.spacing.contentPadding, bottom = AtlasTheme.spacing.contentPadding),
    state = ButtonState.Enabled,

    )
