/*
 * Shows a modal sheet where the user edits a delivery note and two doorstep flags for an order,
 * then sends them or dismisses the sheet. AddNoteBottomSheet seeds local states from
 * deliveryOptions and passes them to OrderNoteInputSection, whose text field and checkboxes write
 * edits back into those same states. The send button reads the states, builds an AddNoteRequest
 * and passes it to addNote. The shared noteState controls the sheet: setting it to HideNotes
 * closes it, and switching it to AddNote focuses the note field after a delay. Dismissing goes
 * through hideNoteSheet, which also sends a HideKeyboard event; sending sets HideNotes directly
 * and sends no such event.
 */
package com.dorvano.core.feature.trackorderdetail.note

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.BasicTextFieldContent
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.LabeledCheckbox
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.core.feature.trackorderdetail.data.model.request.AddNoteRequest
import com.dorvano.core.feature.trackorderdetail.mapper.DeliveryOptionsUIData
import com.dorvano.core.feature.trackorderdetail.state.ActiveOrdersButtonState
import com.dorvano.core.feature.trackorderdetail.state.TrackOrderUiEvent
import kotlinx.coroutines.delay

/**
 * The caller owns noteState and reacts to its value, so this composable only writes HideNotes into
 * it and reads it to decide when to focus the field. Edits stay in local state until the send
 * button copies them into a request.
 */
@Composable
fun AddNoteBottomSheet(
    modifier: Modifier = Modifier,
    deliveryOptions: DeliveryOptionsUIData?,
    noteState: MutableState<ActiveOrderNoteBottomSheetState>?,
    orderId: String?,
    onEvent: (TrackOrderUiEvent) -> Unit,
    addNote: (Int, AddNoteRequest) -> Unit,
) {
    // remember has no key, so the note is read from deliveryOptions only on first composition. A
    // later change to deliveryOptions does not reset text the user has typed. A null
    // deliveryOptions or a null clientNote starts the field empty.
    val orderNoteText = remember {
        mutableStateOf(deliveryOptions?.clientNote ?: "")
    }

    // Seeded once, like the note, so later deliveryOptions updates do not override a box the user
    // has toggled. A missing value starts unchecked, and the same holds for doNotKnockDoor below.
    val dropOffAtDoor = remember {
        mutableStateOf(deliveryOptions?.dropOffAtDoor ?: false)
    }

    val doNotKnockDoor = remember {
        mutableStateOf(deliveryOptions?.doNotKnock ?: false)
    }

    // With the partially expanded stop skipped, the sheet opens straight to full height and a drag
    // collapses it toward hidden.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // This same requester is attached to the note field inside OrderNoteInputSection. The effect
    // below can only focus the field after that attachment.
    val focusRequester = remember { FocusRequester() }

    // Focus the note field shortly after the sheet switches to the add-note state
    LaunchedEffect(noteState?.value) {
        // The effect restarts each time the state value changes. A pending delay is cancelled, so
        // leaving AddNote within 500 ms means no focus request is made. When noteState is null the
        // effect does nothing.
        when (noteState?.value) {
            ActiveOrderNoteBottomSheetState.AddNote -> {
                // The wait gives the sheet content time to compose, so the field's focusRequester
                // modifier is attached before requestFocus runs on it.
                delay(500)
                focusRequester.requestFocus()
            }

            else -> Unit
        }
    }

    // A swipe down or a tap on the scrim takes the same path as the secondary button: the keyboard
    // is hidden and then the state is cleared.
    ModalBottomSheet(
        onDismissRequest = {
            hideNoteSheet(onEvent, noteState)
        },
        modifier = modifier,
        sheetState = modalSheetState,
        containerColor = AtlasTheme.colors.sheetBackground,
        contentColor = AtlasTheme.colors.sheetContent,
        scrimColor = AtlasTheme.colors.overlay.copy(alpha = 0.5f),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AtlasTheme.spacing.horizontalPadding,
                        vertical = 0.dp
                    )
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.trackOrderDetailNotePageTitle),
                    style = AtlasTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                    color = AtlasTheme.colors.textPrimary,
                )
            }

            OrderNoteInputSection(
                orderNoteText = orderNoteText,
                dropOffAtDoor = dropOffAtDoor,
                doNotKnockDoor = doNotKnockDoor,
                showDropOffAtDoor = deliveryOptions?.isDropOffAtDoorEnabled ?: false,
                focusRequester = focusRequester
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AtlasTheme.spacing.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentPadding),
                verticalAlignment = Alignment.Top,
            ) {
                // Server-supplied text takes priority. The string resource is used only when
                // deliveryOptions or its noteNegativeButtonText is null.
                SecondaryButton(
                    text = deliveryOptions?.noteNegativeButtonText
                        ?: stringResource(R.string.trackOrderDetailNotePageNegativeButtonText),
                    onClick = { hideNoteSheet(onEvent, noteState) },
                    modifier = Modifier.fillMaxWidth(fraction = 0.5f),
                    buttonState = ButtonState.Enabled
                )

                // The comparison with true means a null deliveryOptions leaves the button
                // disabled, as does a false or null flag.
                val isSendEnabled = deliveryOptions?.isSendNoteEnabled == true
                PrimaryButton(
                    text = deliveryOptions?.notePositiveButtonText
                        ?: stringResource(R.string.trackOrderDetailNotePagePositiveButtonText),
                    onClick = {
                        orderId?.let { orderid ->
                            addNote.invoke(
                                ActiveOrdersButtonState.ADD_NOTE.id,
                                AddNoteRequest(
                                    orderId = orderid,
                                    doNotKnock = doNotKnockDoor.value,
                                    dropOffAtDoor = dropOffAtDoor.value,
                                    note = orderNoteText.value
                                )
                            )
                        }
                        noteState?.value = ActiveOrderNoteBottomSheetState.HideNotes
                    },
                    modifier = Modifier.fillMaxWidth(),
                    buttonState = if (isSendEnabled) ButtonState.Enabled else ButtonState.Disabled
                )
            }
        }
    }
}

/**
 * Sends the keyboard-hide event before writing the state. When noteState is null only the event is
 * sent.
 */
private fun hideNoteSheet(
    onEvent: (TrackOrderUiEvent) -> Unit,
    noteState: MutableState<ActiveOrderNoteBottomSheetState>?,
) {
    onEvent.invoke(TrackOrderUiEvent.HideKeyboard)
    noteState?.value = ActiveOrderNoteBottomSheetState.HideNotes
}

/**
 * Holds no state of its own. Every edit is written into the caller's MutableState objects, so
 * AddNoteBottomSheet sees the latest values when the send button is clicked.
 */
@Composable
fun OrderNoteInputSection(
    orderNoteText: MutableState<String>,
    dropOffAtDoor: MutableState<Boolean>,
    doNotKnockDoor: MutableState<Boolean>,
    showDropOffAtDoor: Boolean,
    focusRequester: FocusRequester
) {
    Spacer(modifier = Modifier.height(AtlasTheme.spacing.sectionGap))

    Column(
        modifier = Modifier
            .padding(
                start = AtlasTheme.spacing.horizontalPadding,
                top = 0.dp,
                end = AtlasTheme.spacing.horizontalPadding,
                bottom = AtlasTheme.spacing.bottomSpacing
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // singleLine is false, so the note can wrap across several lines. The 1 dp border is drawn
        // in a transparent color.
        BasicTextFieldContent(
            value = orderNoteText.value,
            placeHolderText = "",
            onValueChange = { newValue ->
                orderNoteText.value = newValue
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .border(
                    width = 1.dp,
                    color = Color.Transparent,
                    shape = RoundedCornerShape(8.dp)
                ),
            singleLine = false
        )

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.fieldGap))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When this flag is false the checkbox is not drawn at all. Its state still keeps its
            // seeded value and is still sent.
            if (showDropOffAtDoor) {
                Box(modifier = Modifier.wrapContentWidth(unbounded = true)) {
                    LabeledCheckbox(
                        checked = dropOffAtDoor.value,
                        label = stringResource(R.string.trackOrderDetailNotePageDropOfAtDoorText),
                        onCheckedChange = { dropOffAtDoor.value = it }
                    )
                }
            }

            // The start indent is applied only when the drop-off checkbox is drawn before it.
            // Otherwise do-not-knock sits flush with the start edge. wrapContentWidth with
            // unbounded = true lets the checkbox take its full width even when the row constraints
            // are narrower.
            Box(
                modifier = Modifier
                    .wrapContentWidth(unbounded = true)
                    .padding(
                        start = if (showDropOffAtDoor) AtlasTheme.spacing.checkboxIndent else 0.dp
                    )
            ) {
                LabeledCheckbox(
                    checked = doNotKnockDoor.value,
                    label = stringResource(R.string.trackOrderDetailNotePageDoNotKnockDoorText),
                    onCheckedChange = { doNotKnockDoor.value = it }
                )
            }
        }
    }
}
