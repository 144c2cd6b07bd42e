/*
 * Draws the checkout order-note section: a header with a tappable saved-notes count, a read-only
 * note field, and two delivery checkboxes. The caller owns note text, saved-note count and note id
 * as MutableStates. The two checkbox states are remembered here and reported through callbacks.
 * Taps on the field or the count do not edit anything directly: each one sends an
 * OrderNotePopupUIState to onOpenSheet so the caller can show a sheet. Small private helpers do
 * the state reads and writes, so the composable's lambdas stay one-liners.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.Checkbox
import com.dorvano.atlas.ui.component.TextField
import com.dorvano.market.R
import com.dorvano.market.feature.checkoutmvvm.event.OrderNotePopupUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OrderNoteUIData

@Composable
fun OrderNote(
    modifier: Modifier = Modifier,
    data: OrderNoteUIData?,
    sectionTitle: String?,
    noteText: MutableState<String>?,
    savedNotesCount: MutableState<String>?,
    noteId: MutableState<String>?,
    onLeaveAtDoorChanged: (Boolean) -> Unit,
    onRingBellChanged: (Boolean) -> Unit,
    onOpenSheet: (OrderNotePopupUIState) -> Unit,
    onGetNotes: () -> Unit
) {
    // These checkbox states exist only in this composition and start unchecked whenever OrderNote
    // enters it. The callbacks are the only way their values leave, and no parameter feeds a
    // caller-held value back in.
    val ringBellChecked = remember { mutableStateOf(false) }
    val leaveAtDoorChecked = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AtlasTheme.colors.neutral0,
            )
            .padding(start = AtlasTheme.spacing.s, top = AtlasTheme.spacing.m, end = AtlasTheme.spacing.s)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only a null title uses the string resource. An empty string is shown as it is.
            Text(
                text = sectionTitle ?: stringResource(R.string.order_detailOrderNoteSection),
                style = AtlasTheme.typography.orderSectionTitle,
                color = Color.Black,
            )

            // Reading savedNotesCount.value here means a caller update to it recomposes this
            // label. A null state falls back to the resource text. Tapping runs onNotesCountClick,
            // which fetches and then opens the sheet.
            Text(
                text = savedNotesCount?.value ?: stringResource(R.string.checkout_saveNotesCount),
                style = AtlasTheme.typography.bodyS,
                color = AtlasTheme.colors.purple60,
                textAlign = TextAlign.Center,
                modifier = Modifier.clickable { onNotesCountClick(onGetNotes, onOpenSheet) }
            )
        }

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.xs))


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(AtlasTheme.spacing.l)
                )
                .padding(AtlasTheme.spacing.s)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(0.1f.dp, AtlasTheme.colors.neutral30, RoundedCornerShape(AtlasTheme.spacing.l)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null noteText shows "" and makes setNoteText a no-op. The field is passed
                // readOnly = true, and its clicks go to openNotePopup, which decides between
                // adding and updating.
                TextField(
                    state = noteText?.value ?: "",
                    hint = data?.orderNoteInputHint ?: stringResource(R.string.checkout_addNoteHintText),
                    onValueChange = { setNoteText(noteText, it) },
                    modifier = Modifier.fillMaxWidth(),
                    isError = false,
                    readOnly = true,
                    onClick = { openNotePopup(noteText, onOpenSheet, noteId) }
                )
            }

            Spacer(modifier = Modifier.height(AtlasTheme.spacing.xxs))


            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both checkboxes use weight(1f) around a fixed 24dp spacer, so they split the
                // remaining row width equally.
                Checkbox(
                    modifier = Modifier.weight(1f),
                    state = isLeaveAtDoorChecked(leaveAtDoorChecked),
                    text = data?.leaveAtDoorCheckboxText ?: stringResource(R.string.checkout_dropDoorCheckboxText),
                    onStateChanged = { handleLeaveAtDoorChanged(onLeaveAtDoorChanged, leaveAtDoorChecked, it) },
                )

                Spacer(modifier = Modifier.width(24.dp))

                Checkbox(
                    modifier = Modifier.weight(1f),
                    state = isRingBellChecked(ringBellChecked),
                    text = data?.ringBellCheckboxText ?: stringResource(R.string.checkout_ringBellCheckboxText),
                    onStateChanged = { handleRingBellChanged(onRingBellChanged, ringBellChecked, it) },
                )
            }
        }
    }
}

private fun isLeaveAtDoorChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setLeaveAtDoorChecked(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isRingBellChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setRingBellChecked(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The local state is written first and the caller then gets the same value, so the shown box and
 * the reported value stay in step.
 */
private fun handleLeaveAtDoorChanged(
    onLeaveAtDoorChanged: (Boolean) -> Unit,
    leaveAtDoorChecked: MutableState<Boolean>,
    value: Boolean
) {
    setLeaveAtDoorChecked(leaveAtDoorChecked, value)
    onLeaveAtDoorChanged(value)
}

/**
 * Mirrors handleLeaveAtDoorChanged for the ring-bell box: it writes ringBellChecked, then passes
 * the same value to onRingBellChanged.
 */
private fun handleRingBellChanged(
    onRingBellChanged: (Boolean) -> Unit,
    ringBellChecked: MutableState<Boolean>,
    value: Boolean
) {
    setRingBellChecked(ringBellChecked, value)
    onRingBellChanged(value)
}

/**
 * The safe call makes a null state a silent no-op instead of a crash.
 */
private fun setNoteText(state: MutableState<String>?, value: String) {
    state?.value = value
}

// An empty note opens the "add" popup, otherwise the popup updates the note with the given id.
private fun openNotePopup(
    state: MutableState<String>?,
    onOpenSheet: (OrderNotePopupUIState) -> Unit,
    noteId: MutableState<String>?
) {
    // isNullOrEmpty treats a null state and an empty note the same way. For example, value ""
    // gives AddNote, while value "Leave by gate" gives UpdateNote with noteId's value, or "" if
    // noteId is null.
    if (state?.value.isNullOrEmpty()) {
        onOpenSheet(OrderNotePopupUIState.AddNote)
    } else {
        onOpenSheet(OrderNotePopupUIState.UpdateNote(noteId?.value ?: ""))
    }
}

/**
 * onGetNotes is called before the GetNotes sheet state is sent, so the notes request starts before
 * the sheet is asked to open.
 */
private fun onNotesCountClick(
    onGetNotes: () -> Unit,
    onOpenSheet: (OrderNotePopupUIState) -> Unit
) {
    onGetNotes()
    onOpenSheet(OrderNotePopupUIState.GetNotes)
}


@Composable
@Preview(showBackground = true)
fun OrderNoteComponentPreview() {
    // All three caller states start empty, so the count label is blank and a field tap would pick
    // AddNote. Because data is null, the hint and checkbox labels come from the resource
    // fallbacks, and every callback does nothing.
    val noteText = remember { mutableStateOf("") }
    val savedNotesCount = remember { mutableStateOf("") }
    val noteId = remember { mutableStateOf("") }
    AtlasTheme {
        OrderNote(
            data = null,
            sectionTitle = "Order Note",
            noteText = noteText,
            savedNotesCount = savedNotesCount,
            noteId = noteId,
            onLeaveAtDoorChanged = {},
            onRingBellChanged = {},
            onOpenSheet = {},
            onGetNotes = {}
        )
    }
}
