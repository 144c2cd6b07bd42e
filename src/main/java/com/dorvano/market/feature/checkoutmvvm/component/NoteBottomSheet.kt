/*
 * Draws the order-note bottom sheet for checkout, whose content and buttons depend on a
 * caller-owned OrderNotePopupUIState: AddNote and UpdateNote show a text input with a save
 * checkbox, GetNotes lists saved notes as radio rows, and HideNotes or null shows no body content.
 * NoteBottomSheet holds local state for the typed text, the save checkbox and the selected list
 * index, and passes the text field to OrderNoteInputSection. The primary and secondary buttons
 * read that state to pick one of the caller's callbacks. They then write the next state, usually
 * HideNotes, back into the shared uiState. The caller reacts to that change. Show renders the
 * sheet in a preview with sample texts.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.LabeledCheckbox
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.RadioButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.TextFieldWithLabel
import com.dorvano.market.feature.checkoutmvvm.event.OrderNotePopupUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OrderNotePopup
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OrderNoteUIData
import com.zaltario.extensions.isNotNullOrEmpty
import kotlinx.coroutines.delay

/**
 * Renders the sheet for the current uiState and reports user choices only through the callbacks
 * and by writing uiState and savedNoteId, both owned by the caller. Closing the sheet by
 * dismissal, by the close icon or by any completed button action sets uiState to HideNotes. The
 * one exception is the primary button in GetNotes with nothing selected, which moves to AddNote
 * instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoteBottomSheet(
    modifier: Modifier = Modifier,
    uiState: MutableState<OrderNotePopupUIState>?,
    orderNoteUIData: OrderNoteUIData,
    noteText: MutableState<String>?,
    savedNoteId: MutableState<String>?,
    addAndsaveNote: (String) -> Unit,
    deleteNote: (String) -> Unit,
    updateNote: (String, String) -> Unit,
    addNote: (String) -> Unit,
    hideKeyboard: () -> Unit,
) {
    // Shared with OrderNoteInputSection's checkbox. It picks the primary button label in add and
    // update mode and decides whether the note is also saved (addAndsaveNote or updateNote) or
    // only attached (addNote).
    val saveNoteChecked = remember { mutableStateOf(false) }
    // Index into orderNotePopup.noteList of the highlighted saved note, or -1 when none is
    // selected. It drives the row highlight, the radio buttons, button enabling and which note id
    // or content is passed on.
    var selectedIndex by remember { mutableIntStateOf(-1) }
    val focusRequester = remember { FocusRequester() }
    val inputMethodManager =
        LocalContext.current.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // These three texts are not derived values. The when block below assigns them during
    // composition, and the title and buttons further down read them.
    val buttonText = remember { mutableStateOf("") }
    val secondaryButtonText = remember { mutableStateOf("") }
    val titleText = remember { mutableStateOf("") }
    // Remembered only once, from the first noteText value. Later changes to noteText do not reset
    // it. All typing goes here, and the add and update callbacks receive their text from this
    // state.
    val orderNoteText = remember { mutableStateOf(noteText?.value) }
    // Unlike orderNoteText, this is re-read from noteText on every recomposition. Update mode
    // compares against it so the primary button stays inactive until the text actually changes.
    val initialNoteText = noteText?.value ?: ""
    // Focus the note input once the sheet switches to add or update mode
    LaunchedEffect(uiState?.value) {
        // Update mode is matched by equality with an UpdateNote built from the current
        // savedNoteId, so it only triggers when the state holds that same value.
        if (uiState?.value == OrderNotePopupUIState.AddNote ||
            uiState?.value == OrderNotePopupUIState.UpdateNote(savedNoteId?.value ?: "")
        ) {
            // Waits before requesting focus so that the add or update branch, which attaches
            // focusRequester to the text field, is already composed and the sheet is shown.
            delay(500)
            focusRequester.requestFocus()
        }
    }
    // With partial expansion skipped, the sheet opens straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { uiState?.value = OrderNotePopupUIState.HideNotes },
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AtlasTheme.colors.backgroundPrimary,
        contentColor = AtlasTheme.colors.contentPrimary,
        scrimColor = AtlasTheme.colors.overlayDark.copy(alpha = .5f),
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AtlasTheme.spacing.large)
            ) {
                Text(
                    text = titleText.value,
                    modifier = Modifier.align(Alignment.Center),
                    color = AtlasTheme.colors.textPrimary,
                    style = AtlasTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
                )
                // The close icon appears only in the saved-notes list. In add and update mode, the
                // secondary button plays the cancel role.
                if (uiState?.value == OrderNotePopupUIState.GetNotes) {
                    IconButton(
                        onClick = { uiState?.value = OrderNotePopupUIState.HideNotes },
                        modifier = Modifier
                            .height(32.dp)
                            .width(32.dp)
                            .align(Alignment.TopEnd)
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }

            // Each branch first sets the title and button labels for its mode, then emits that
            // mode's body content. The `is UpdateNote` branch matches any note id, whereas the
            // validity checks below compare against savedNoteId.
            when (uiState?.value) {
                OrderNotePopupUIState.AddNote -> {
                    titleText.value = orderNoteUIData.orderNotePopup?.addNoteTitle ?: ""
                    buttonText.value = if (saveNoteChecked.value)
                        orderNoteUIData.orderNotePopup?.saveAndAddButtonText ?: ""
                    else
                        orderNoteUIData.orderNotePopup?.addButtonText ?: ""
                    secondaryButtonText.value = orderNoteUIData.orderNotePopup?.cancelButtonText ?: ""
                    OrderNoteInputSection(
                        orderNoteText = orderNoteText,
                        placeholderText = orderNoteUIData.placeholderText ?: "",
                        maxCharacterLimit = orderNoteUIData.orderNotePopup?.maxCharacterLimit,
                        checkboxText = orderNoteUIData.orderNotePopup?.checkboxText,
                        saveNoteChecked = saveNoteChecked,
                        focusRequester = focusRequester
                    )
                }

                is OrderNotePopupUIState.UpdateNote -> {
                    // Update mode reuses the add title and the cancel label. Only the primary
                    // label differs: for example, it is saveAndUpdateButtonText when the checkbox
                    // is ticked and updateButtonText otherwise.
                    titleText.value = orderNoteUIData.orderNotePopup?.addNoteTitle ?: ""
                    buttonText.value = if (saveNoteChecked.value)
                        orderNoteUIData.orderNotePopup?.saveAndUpdateButtonText ?: ""
                    else
                        orderNoteUIData.orderNotePopup?.updateButtonText ?: ""
                    secondaryButtonText.value = orderNoteUIData.orderNotePopup?.cancelButtonText ?: ""
                    OrderNoteInputSection(
                        orderNoteText = orderNoteText,
                        placeholderText = orderNoteUIData.placeholderText ?: "",
                        maxCharacterLimit = orderNoteUIData.orderNotePopup?.maxCharacterLimit,
                        checkboxText = orderNoteUIData.orderNotePopup?.checkboxText,
                        saveNoteChecked = saveNoteChecked,
                        focusRequester = focusRequester
                    )
                }

                OrderNotePopupUIState.GetNotes -> {
                    // Clears the typed text whenever the list is shown, so a later switch to
                    // AddNote starts from an empty field.
                    orderNoteText.value = ""
                    titleText.value = orderNoteUIData.orderNotePopup?.subTitle ?: ""
                    buttonText.value = orderNoteUIData.orderNotePopup?.selectButtonText ?: ""
                    secondaryButtonText.value = orderNoteUIData.orderNotePopup?.deleteButtonText ?: ""
                    Text(
                        text = orderNoteUIData.orderNotePopup?.description ?: "",
                        modifier = Modifier.padding(
                            top = AtlasTheme.spacing.small,
                            bottom = AtlasTheme.spacing.large,
                            start = AtlasTheme.spacing.medium,
                            end = AtlasTheme.spacing.medium
                        ),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = AtlasTheme.typography.bodyMedium
                    )
                    LazyColumn {
                        // The list index is what selectedIndex stores. Delete and select later
                        // read noteList at that index, so both rely on the list keeping the same
                        // order between selection and click.
                        itemsIndexed(orderNoteUIData.orderNotePopup?.noteList ?: emptyList()) { index, note ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = AtlasTheme.spacing.xSmall,
                                        horizontal = AtlasTheme.spacing.large
                                    )
                                    .background(
                                        color = if (selectedIndex == index) {
                                            AtlasTheme.colors.backgroundSelected
                                        } else {
                                            AtlasTheme.colors.backgroundSecondary
                                        },
                                        shape = RoundedCornerShape(AtlasTheme.radius.medium)
                                    )
                                    .clickable {
                                        selectedIndex = index
                                    }
                                    .padding(
                                        horizontal = AtlasTheme.spacing.large,
                                        vertical = AtlasTheme.spacing.medium
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                RadioButton(
                                    selected = (selectedIndex == index),
                                    onClick = {
                                        selectedIndex = index
                                    }
                                )
                                Spacer(modifier = Modifier.width(AtlasTheme.spacing.medium))
                                Text(
                                    text = note.content ?: "",
                                    color = AtlasTheme.colors.textSecondary,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AtlasTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                }

                // HideNotes and null add no body content, but the button row below is still
                // composed.
                OrderNotePopupUIState.HideNotes -> {

                }

                null -> {

                }
            }

            Row(
                modifier = Modifier
                    .padding(
                        top = AtlasTheme.spacing.medium,
                        bottom = AtlasTheme.spacing.small,
                        start = AtlasTheme.spacing.medium,
                        end = AtlasTheme.spacing.medium
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium)
            ) {
                // The secondary button shows when there are saved notes or the sheet is in
                // add/update mode. For example, GetNotes with an empty noteList shows only the
                // primary button.
                if (!orderNoteUIData.orderNotePopup?.noteList.isNullOrEmpty() ||
                    uiState?.value in listOf(
                        OrderNotePopupUIState.AddNote,
                        OrderNotePopupUIState.UpdateNote(savedNoteId?.value ?: "")
                    )
                ) {
                    val isGetNotes = uiState?.value == OrderNotePopupUIState.GetNotes
                    val isAddNote = uiState?.value == OrderNotePopupUIState.AddNote
                    val isUpdateNote =
                        uiState?.value == OrderNotePopupUIState.UpdateNote(savedNoteId?.value ?: "")
                    SecondaryButton(
                        state = if (isGetNotes && selectedIndex != -1) {
                            ButtonState.Enabled
                        } else if (!isAddNote && !isUpdateNote) {
                            ButtonState.Inactive
                        } else {
                            ButtonState.Enabled
                        },
                        modifier = Modifier.fillMaxWidth(0.5f),
                        text = secondaryButtonText.value,
                        onClick = {
                            if (uiState?.value == OrderNotePopupUIState.GetNotes) {
                                // In the list this button acts as delete, passing the id of the
                                // selected note, or an empty string if the note has no id.
                                deleteNote(
                                    orderNoteUIData.orderNotePopup?.noteList?.get(selectedIndex)?.id ?: ""
                                )
                            } else if (uiState?.value == OrderNotePopupUIState.UpdateNote(savedNoteId?.value ?: "") ||
                                uiState?.value == OrderNotePopupUIState.AddNote
                            ) {
                                // In add/update mode it acts as cancel. The callback hides the
                                // keyboard, and the typed text is left as it is.
                                hideKeyboard()
                            }
                            uiState?.value = OrderNotePopupUIState.HideNotes
                        }
                    )
                }

                // Add is valid when the text is non-empty and within the limit, which defaults to
                // 250 when none is given. For example, 251 characters with no limit set leaves the
                // primary button inactive.
                val isAddNoteValid = uiState?.value == OrderNotePopupUIState.AddNote &&
                    orderNoteText.value.isNotNullOrEmpty() &&
                    (orderNoteText.value ?: "").length <=
                    (orderNoteUIData.orderNotePopup?.maxCharacterLimit ?: 250)
                // Update allows empty text, but the text must stay within the limit and differ
                // from initialNoteText. Unchanged text keeps the button inactive.
                val isUpdateNoteValid =
                    uiState?.value == OrderNotePopupUIState.UpdateNote(savedNoteId?.value ?: "") &&
                        (orderNoteText.value ?: "").length <=
                        (orderNoteUIData.orderNotePopup?.maxCharacterLimit ?: 250) &&
                        initialNoteText != orderNoteText.value
                // With an empty list, the button is valid without a selection, and clicking it
                // opens AddNote. With saved notes, a selection is required.
                val isGetNotesValid = uiState?.value == OrderNotePopupUIState.GetNotes &&
                    (orderNoteUIData.orderNotePopup?.noteList.isNullOrEmpty() || selectedIndex != -1)
                // Only one of the three flags can be true at a time, because each flag checks a
                // different uiState.
                PrimaryButton(
                    state = if (!isAddNoteValid && !isUpdateNoteValid && !isGetNotesValid) {
                        ButtonState.Inactive
                    } else {
                        ButtonState.Enabled
                    },
                    modifier = Modifier.fillMaxWidth(1f),
                    text = buttonText.value,
                    onClick = {
                        when (uiState?.value) {
                            OrderNotePopupUIState.AddNote -> {
                                val text = orderNoteText.value ?: ""
                                if (saveNoteChecked.value) {
                                    // When the checkbox is ticked, the text is both stored as a
                                    // saved note and attached. Otherwise it is only attached to
                                    // the order.
                                    addAndsaveNote(text)
                                } else {
                                    addNote(text)
                                }
                                uiState?.value = OrderNotePopupUIState.HideNotes
                                hideKeyboard()
                            }

                            is OrderNotePopupUIState.UpdateNote -> {
                                val text = orderNoteText.value ?: ""
                                // With an existing savedNoteId and the box ticked, the stored note
                                // is updated in place. With the box ticked but no id, a new saved
                                // note is created instead.
                                if (saveNoteChecked.value && savedNoteId?.value.isNotNullOrEmpty()) {
                                    updateNote(savedNoteId?.value ?: "", text)
                                } else if (saveNoteChecked.value) {
                                    addAndsaveNote(text)
                                } else {
                                    addNote(text)
                                }
                                uiState?.value = OrderNotePopupUIState.HideNotes
                                hideKeyboard()
                            }

                            OrderNotePopupUIState.GetNotes -> {
                                // Reached only when the list is empty, because the button is
                                // inactive otherwise. The sheet switches to the input form instead
                                // of closing.
                                if (selectedIndex == -1) {
                                    uiState?.value = OrderNotePopupUIState.AddNote
                                } else {
                                    val content =
                                        orderNoteUIData.orderNotePopup?.noteList?.get(selectedIndex)?.content ?: ""
                                    val noteId =
                                        orderNoteUIData.orderNotePopup?.noteList?.get(selectedIndex)?.id ?: ""
                                    // Choosing a saved note attaches its content and records its
                                    // id in savedNoteId. A later UpdateNote state can use that id
                                    // to update the same stored note.
                                    addNote(content)
                                    savedNoteId?.value = noteId
                                    uiState?.value = OrderNotePopupUIState.HideNotes
                                }
                            }

                            // No action for HideNotes or null, because the primary button is
                            // inactive in those states.
                            OrderNotePopupUIState.HideNotes -> {

                            }

                            null -> {

                            }
                        }
                    }
                )
            }
        }
    }

}

/**
 * Provides the note text field, a length counter and the save checkbox. It reads and writes
 * orderNoteText and saveNoteChecked, which NoteBottomSheet owns, and attaches focusRequester so
 * that the sheet can focus the field. Input longer than maxCharacterLimit, which defaults to 250,
 * is not cut off. Instead the border and counter turn red, and the parent keeps its primary button
 * inactive.
 */
@Composable
fun OrderNoteInputSection(
    orderNoteText: MutableState<String?>,
    placeholderText: String,
    maxCharacterLimit: Int?,
    checkboxText: String?,
    saveNoteChecked: MutableState<Boolean>,
    focusRequester: FocusRequester
) {
    Spacer(modifier = Modifier.height(AtlasTheme.spacing.xxSmall))
    Column(
        modifier = Modifier.padding(
            bottom = AtlasTheme.spacing.large,
            start = AtlasTheme.spacing.large,
            end = AtlasTheme.spacing.large
        )
    ) {
        // Every keystroke is stored as is, with no trimming and no length cap.
        TextFieldWithLabel(
            value = orderNoteText.value ?: "",
            placeholder = placeholderText,
            onValueChange = { orderNoteText.value = it },
            modifier = Modifier
                .focusRequester(focusRequester)
                .border(
                    width = 1.dp,
                    color = if ((orderNoteText.value ?: "").length > (maxCharacterLimit ?: 250)) {
                        Color.Red
                    } else {
                        Color.Transparent
                    },
                    shape = RoundedCornerShape(8.dp)
                ),
            singleLine = false
        )
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.xxxSmall))
        Text(
            text = "${(orderNoteText.value ?: "").length}/${maxCharacterLimit ?: "250"}",
            modifier = Modifier.align(Alignment.End),
            color = if ((orderNoteText.value ?: "").length > (maxCharacterLimit ?: 250)) {
                Color.Red
            } else {
                Color.Gray
            },
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.xLarge))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox writes straight into the parent's saveNoteChecked, which changes the
            // primary button label immediately.
            LabeledCheckbox(
                checked = saveNoteChecked.value,
                label = checkboxText ?: "",
                onCheckedChange = { isChecked ->
                    saveNoteChecked.value = isChecked
                }
            )
        }
    }
}

/**
 * Preview that starts in AddNote with an empty saved-note list and no-op callbacks. It shows the
 * input form with the add labels and a 250-character limit.
 */
@Composable
@Preview
fun Show() {
    val uiState = remember { mutableStateOf<OrderNotePopupUIState>(OrderNotePopupUIState.AddNote) }
    val orderNotePopup = OrderNotePopup(
        addNoteTitle = "Sipariş Notu",
        subTitle = "Kayıtlı Notlarım",
        description = "Kaydedilmiş notları hızlıca ekleyebilirsin.",
        noteList = listOf(),
        addButtonText = "Not Ekle",
        saveAndAddButtonText = "Kaydet ve Ekle",
        updateButtonText = "Güncelle",
        saveAndUpdateButtonText = "Kaydet ve Güncelle",
        cancelButtonText = "Vazgeç",
        checkboxText = "Notu Kaydet",
        maxCharacterLimit = 250
    )

    val orderNoteUIData = OrderNoteUIData(
        doNotRingBellText = "Zili Çalma",
        dropOffAtDoorText = "Siparişi kapıya bırak",
        dropOffAtDoorEnable = true,
        placeholderText = "Sipariş notunu buraya yazabilirsin",
        savedNotesButtonText = "Kaydedilmiş Notlar(2)",
        sectionTitle = "Not Ekle",
        orderNotePopup = orderNotePopup
    )

    val noteText = remember { mutableStateOf("") }
    val savedNoteId = remember { mutableStateOf("") }

    // The bottom padding is passed as the sheet's modifier, which only affects how the sheet
    // appears in the preview.
    val previewModifier = Modifier.padding(bottom = 500.dp)
    AtlasTheme {
        NoteBottomSheet(
            modifier = previewModifier,
            uiState = uiState,
            orderNoteUIData = orderNoteUIData,
            noteText = noteText,
            savedNoteId = savedNoteId,
            addAndsaveNote = {},
            deleteNote = {},
            updateNote = { _, _ -> },
            addNote = {},
            hideKeyboard = {}
        )
    }
}
