/*
 * Shows a sheet of checkable options and returns the chosen ones when Continue is pressed. The
 * screen builds a snapshot list of MultipleSelectionModel entries from options. CheckBoxList
 * renders that list and reports each toggle by index, and the screen writes the changed copy back
 * into the list. A derived flag over the list enables ContinueButton only while at least one entry
 * is selected, and pressing it passes the selected options, in their original order, to
 * onDialogDismiss. Drags on the header are fed into the nested scroll interop connection.
 */
package com.dorvano.finance.gfcommon.masak.ui.dialog

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFCheckboxWithText
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.launch

@Composable
fun MasakMultipleSelectionDialogScreen(
    modifier: Modifier = Modifier,
    title: String?,
    options: List<OptionModel>,
    selectedOptions: List<OptionModel>,
    onDialogDismiss: (data: List<OptionModel>?) -> Unit,
) {

    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    // The list is built once, because remember has no keys, so later changes to options or
    // selectedOptions are not picked up. Each entry keeps its position in options as index. The
    // initial selection uses contains, so it depends on OptionModel equality. Example: options A,
    // B, C with selectedOptions [B] gives flags false, true, false.
    val selectionOptions: SnapshotStateList<MultipleSelectionModel> = remember {
        mutableStateListOf<MultipleSelectionModel>().apply {
            options.forEachIndexed { index, optionModel ->
                add(
                    MultipleSelectionModel(
                        index = index,
                        optionModel = optionModel,
                        isSelected = selectedOptions.contains(optionModel)
                    )
                )
            }
        }
    }

    // derivedStateOf re-reads the snapshot list whenever an entry is replaced, so readers
    // recompose only when the any-result changes. With an empty options list it stays false.
    val hasSelectedItem by remember {
        derivedStateOf {
            selectionOptions.any { multipleSelectionModel: MultipleSelectionModel ->
                multipleSelectionModel.isSelected
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .nestedScroll(nestedScrollInterop)
            .padding(bottom = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Collects header pointer positions during drags so onDragEnd can compute a release
        // velocity.
        val velocityTracker = remember {
            VelocityTracker()
        }

        val coroutineScope = rememberCoroutineScope()

        SheetHeader(
            modifier = Modifier
                .fillMaxWidth()
                // Header drags are forwarded to the nested scroll so the hosting sheet follows them
                .pointerInput(Unit) {
                    detectDragGestures(
                        onDragEnd = {
                            val velocity = velocityTracker
                                .calculateVelocity()
                            coroutineScope.launch {
                                nestedScrollInterop
                                    .onPreFling(velocity)
                            }
                        },
                        onDrag = { change, dragAmount ->
                            nestedScrollInterop.onPreScroll(
                                Offset(0f, dragAmount.y),
                                NestedScrollSource.Drag
                            )
                            velocityTracker.addPosition(
                                change.uptimeMillis,
                                Offset(0f, change.position.y * -1f)
                            )
                        }
                    )
                },
            title = title,
            titleStyle = typography.title.withSemiBold().copy(
                color = GFComposeColor.titleColor,
                textAlign = TextAlign.Center
            )
        )

        CheckBoxList(
            multipleSelectionOptions = selectionOptions,
            onSelectionChange = { index, selectionModel ->
                selectionOptions[index] = selectionModel
            }
        )

        ContinueButton(
            enabled = hasSelectedItem,
            onClick = {
                onDialogDismiss(selectionOptions.filter { it.isSelected }
                    .map { it.optionModel })
            }
        )
    }
}

/**
 * Stateless list of checkbox rows. It never changes multipleSelectionOptions itself and relies on
 * the caller to apply onSelectionChange.
 */
@Composable
fun CheckBoxList(
    multipleSelectionOptions: List<MultipleSelectionModel>,
    onSelectionChange: (Int, MultipleSelectionModel) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(
                    bottom = Spacing.spacing8
                ),
            horizontalAlignment = Alignment.Start
        ) {
            itemsIndexed(
                multipleSelectionOptions
            ) { index, option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.spacing16,
                            vertical = Spacing.spacing14
                        )
                        .onSafeClick { multipleSelectionOptions[index] },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    GFCheckboxWithText(
                        checked = option.isSelected,
                        title = option.optionModel.value.orEmpty(),
                        onCheckedChange = { checked ->
                            onSelectionChange(index,option.copy(isSelected = checked))
                        }
                    )
                }

                // Draws a divider between rows but not after the last one. Three options get
                // dividers after the first and second, and a single option gets none.
                if (index < multipleSelectionOptions.lastIndex) {
                    GFDividerView(
                        modifier = Modifier
                            .padding(
                                horizontal = Spacing.spacing16
                            )
                    )
                }
            }
        }
    }
}

/**
 * Full-width button with horizontal padding whose label comes from localise with the general
 * continue key. The enabled flag is passed straight through.
 */
@Composable
fun ContinueButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    ComposeButton(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .fillMaxWidth(),
        text = localise("GF_GENERAL_BUTTON_CONTINUE"),
        enabled = enabled,
        onClick = onClick
    )
}
