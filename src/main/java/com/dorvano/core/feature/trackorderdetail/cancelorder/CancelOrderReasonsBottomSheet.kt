/*
 * Shows a modal bottom sheet where the user picks one cancellation reason from a set of chips and,
 * for a free text option, types their own reason before confirming. CancelOrderReasonsBottomSheet
 * holds the sheet state, a coroutine scope and the selected reason, and passes them to
 * CancelReasonSheetContent, which draws the title, the chips, an optional text field and two
 * buttons. A chip click reaches the parent through onSelectReason, while the typed text stays
 * inside the content. Each closing path hides the sheet and then sets the caller's state to
 * HideCancelReasons; confirming calls cancelOrder first.
 */
package com.dorvano.core.feature.trackorderdetail.cancelorder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.BasicTextFieldContent
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.core.feature.trackorderdetail.mapper.CancelOrderReasonsUIData
import com.dorvano.core.feature.trackorderdetail.mapper.CancelReasonUIData
import com.dorvano.core.feature.trackorderdetail.peekHeight
import kotlinx.coroutines.launch

/**
 * The state parameter is nullable; when it is null, closing only animates the sheet away and no
 * outside state is changed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CancelOrderReasonsBottomSheet(
    modifier: Modifier = Modifier,
    cancelOrderReasonsUIData: CancelOrderReasonsUIData,
    state: MutableState<CancelOrderReasonsBottomSheetState>?,
    cancelOrder: (CancelReasonUIData) -> Unit
) {
    // With skipPartiallyExpanded set to false the sheet may rest in a partially expanded position
    // as well as fully open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    // The selection lives here, not in the content, so the content only reports taps; remember
    // keeps it across recompositions, but it starts again as null whenever this composable
    // re-enters composition.
    var selectedReason by remember { mutableStateOf<CancelReasonUIData?>(null) }

    ModalBottomSheet(
        onDismissRequest = {
            scope.launch {
                // hide() suspends until the sheet animation ends, so the state is only set once
                // the sheet is off screen; both steps share one coroutine to keep that order.
                sheetState.hide()
                state?.value = CancelOrderReasonsBottomSheetState.HideCancelReasons
            }
        },
        modifier = modifier
            .padding(
                top = peekHeight
            )
            .safeDrawingPadding(),
        sheetState = sheetState,
        containerColor = AtlasTheme.colors.sheetBackground(),
        contentColor = AtlasTheme.colors.sheetContent(),
        scrimColor = AtlasTheme.colors.scrim().copy(alpha = 0.5f),
        dragHandle = {},
    ) {
        // Each change to selectedReason recomposes this content, which recomputes the highlight
        // and whether confirming is allowed.
        CancelReasonSheetContent(
            cancelOrderReasonsUIData = cancelOrderReasonsUIData,
            selectedReason = selectedReason,
            onSelectReason = { reason ->
                // Selecting the already selected reason clears the selection
                selectedReason = if (selectedReason == reason) null else reason
            },
            onCancel = {
                scope.launch {
                    // The cancel button follows the same path as a swipe or outside-tap dismissal
                    // and never calls cancelOrder.
                    sheetState.hide()
                    state?.value = CancelOrderReasonsBottomSheetState.HideCancelReasons
                }
            },
            onConfirm = {
                scope.launch {
                    // cancelOrder gets the reason before the hide animation starts; the state
                    // update comes last, as in the other two paths.
                    cancelOrder(it)
                    sheetState.hide()
                    state?.value = CancelOrderReasonsBottomSheetState.HideCancelReasons
                }
            }
        )
    }
}

@Composable
internal fun CancelReasonSheetContent(
    cancelOrderReasonsUIData: CancelOrderReasonsUIData,
    selectedReason: CancelReasonUIData?,
    onSelectReason: (CancelReasonUIData) -> Unit,
    onCancel: () -> Unit,
    onConfirm: (CancelReasonUIData) -> Unit
) {
    // The typed text is kept here rather than in the parent, and every chip click resets it, so
    // text entered for one option is not carried over to another.
    val freeText = remember { mutableStateOf("") }
    // Free text mode depends on an exact match of optionType with this literal; a null selection
    // or any other value is treated as a fixed reason.
    val isFreeText = selectedReason?.optionType == "freeText"
    // A free text reason can only be confirmed once some text has been entered
    val canConfirm = selectedReason != null && (!isFreeText || freeText.value.isNotBlank())

    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.k()
    ) {
        // The list and the button row are siblings in the Column, so the buttons sit below the
        // list instead of being items inside it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null titleValue adds no title item at all.
            cancelOrderReasonsUIData.titleValue?.let { title ->
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.d(),
                        verticalAlignment = Alignment.l()
                    ) {
                        Text(
                            text = title,
                            style = AtlasTheme.typography.title(),
                            color = AtlasTheme.colors.primary()
                        )
                    }
                }
            }

            item {
                @OptIn(ExperimentalLayoutApi::class)
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.d(),
                    verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing())
                ) {
                    // A null cancelReasons list leaves the FlowRow empty. The highlight compares
                    // idValue, whereas the toggle in the parent compares whole objects with ==.
                    cancelOrderReasonsUIData.cancelReasons?.forEach { reason ->
                        val isSelected = reason.idValue == selectedReason?.idValue
                        Box(
                            modifier = Modifier
                                .padding(horizontal = AtlasTheme.spacing.itemSpacing())
                                .border(
                                    width = 1.dp,
                                    color = if (isSelected) AtlasTheme.colors.primary() else AtlasTheme.colors.outline(),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .background(
                                    color = if (isSelected) AtlasTheme.colors.primary()
                                        .copy(alpha = 0.1f) else Color.j(),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .clickable {
                                    // The text is cleared before the selection changes; for
                                    // example, tapping the selected free text chip again both
                                    // deselects it and empties the text.
                                    freeText.value = ""
                                    onSelectReason(reason)
                                }
                                .padding(
                                    horizontal = AtlasTheme.spacing.contentPadding(),
                                    vertical = AtlasTheme.spacing.itemSpacing()
                                )
                        ) {
                            // A reason with null reasonText still draws a bordered, clickable box
                            // with no label.
                            reason.reasonText?.let { reasonText ->
                                Text(
                                    text = reasonText,
                                    style = AtlasTheme.typography.label(),
                                    color = if (isSelected) AtlasTheme.colors.primary() else Color.a()
                                )
                            }
                        }
                    }
                }
            }

            // The field appears only when the free text option is selected and a placeholder is
            // supplied; it reads and writes freeText directly.
            if (isFreeText) {
                cancelOrderReasonsUIData.cancelTextfieldPlaceholder?.let { placeholder ->
                    item {
                        BasicTextFieldContent(
                            text = freeText.value,
                            onTextChange = { freeText.value = it },
                            hint = placeholder,
                            modifier = Modifier
                                .fillMaxWidth()
                                .border(
                                    width = 1.dp,
                                    color = AtlasTheme.colors.inputBorder(),
                                    shape = RoundedCornerShape(AtlasTheme.spacing.itemSpacing())
                                )
                                .padding(AtlasTheme.spacing.contentPadding())
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.contentPadding())
                .background(Color.l()),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentPadding()),
            verticalAlignment = Alignment.l()
        ) {
            // Each button is added only when its title is non null; both use weight(1f), so two
            // buttons split the row evenly.
            cancelOrderReasonsUIData.negativeButtonTitle?.let { label ->
                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    SecondaryButton(
                        text = label,
                        onClick = onCancel,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            cancelOrderReasonsUIData.positiveButtonTitle?.let { label ->
                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    PrimaryButton(
                        text = label,
                        onClick = {
                            if (canConfirm && selectedReason != null) {
                                onConfirm(
                                    if (isFreeText) {
                                        // For the free text option the typed string is copied into
                                        // reasonTextValue, so the caller receives the user's own
                                        // words together with the option's other fields.
                                        selectedReason.copy(reasonTextValue = freeText.value)
                                    } else {
                                        selectedReason
                                    }
                                )
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(if (canConfirm) 1.0f else 0.4f)
                    )
                }
            }
        }
    }
}
