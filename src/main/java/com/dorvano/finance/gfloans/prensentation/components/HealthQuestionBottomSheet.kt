/*
 * Shows a bottom-sheet dialog with a centred title and description, a radio list of options, a
 * confirm button and a secondary button. The dialog keeps the selected option in Compose state,
 * seeded from selectedOption, and passes it to the content composable, which keeps no state and
 * reports taps back through onOptionSelected. Confirm stays disabled until an option is chosen,
 * then sends that option's id as a Boolean to onPositiveOptionSelected. The secondary button calls
 * onNegativeOptionSelected. Either path then dismisses the sheet after a 300 ms delay.
 */
package com.dorvano.finance.gfloans.prensentation.components

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconToggleButton
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.buttons.GFSecondaryButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Hosts the content inside BaseBottomSheetDialog; both callbacks fire before the sheet closes, so
 * callers get the answer even when the delayed dismissal is skipped.
 */
internal class HealthQuestionBottomSheet(
    context: Context,
    val title: TextWrapper,
    val description: TextWrapper,
    val positiveButtonText: TextWrapper? = null,
    val negativeButtonText: TextWrapper? = null,
    val showDivider: Boolean = true,
    val options: List<OptionItem>,
    val selectedOption: OptionItem? = null,
    val onPositiveOptionSelected: (option: Boolean) -> Unit,
    val onNegativeOptionSelected: () -> Unit
) : BaseBottomSheetDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            // Seeded once from selectedOption and kept across recompositions; the same value feeds
            // both selectedOption and confirmOption, so picking a row both marks it and enables
            // confirm.
            var selectedOptionState by remember { mutableStateOf<OptionItem?>(selectedOption) }
            HealthQuestionBottomSheetContent(
                title = title,
                description = description,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                showDivider = showDivider,
                options = options,
                selectedOption = selectedOptionState,
                confirmOption = selectedOptionState,
                onOptionSelected = {
                    selectedOptionState = it
                },
                onConfirm = {
                    onPositiveOptionSelected(it)
                    lifecycleScope.launchOnResume {
                        // The callback has already run; dismissal waits 300 ms on the dialog's
                        // lifecycleScope, and the isActive check skips dismiss if that coroutine
                        // was cancelled in the meantime.
                        delay(300)
                        if (isActive) {
                            dismiss()
                        }
                    }
                },
                onNegativeClick = {
                    onNegativeOptionSelected()
                    lifecycleScope.launchOnResume {
                        // Same delayed dismissal as the confirm path, run after the negative
                        // callback.
                        delay(300)
                        if (isActive) {
                            dismiss()
                        }
                    }
                })
        }
    }


}

/**
 * Keeps no selection of its own: every choice goes out through onOptionSelected, and the caller
 * decides what selectedOption and confirmOption become.
 */
@Composable
fun HealthQuestionBottomSheetContent(
    modifier: Modifier = Modifier,
    title: TextWrapper,
    description: TextWrapper,
    positiveButtonText: TextWrapper? = null,
    negativeButtonText: TextWrapper? = null,
    showDivider: Boolean = true,
    options: List<OptionItem>,
    selectedOption: OptionItem? = null,
    confirmOption: OptionItem?,
    onOptionSelected: (OptionItem) -> Unit,
    onConfirm: (Boolean) -> Unit,
    onNegativeClick: () -> Unit
) {
    Column(
        modifier = modifier.background(GFComposeColor.surface)
    ) {
        SheetHeader(
            title = title.asString(),
            titleStyle = getTypography().title.withSemiBold().copy(
                color = GFComposeColor.textPrimary,
                textAlign = TextAlign.Center
            )
        )
        Column(
            modifier = Modifier.padding(horizontal = Spacing.spacing16)
        ) {
            // Padded 16 on top of the outer column's 16, so the description sits narrower than the
            // options and buttons.
            Text(
                text = description.asString(),
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16),
                textAlign = TextAlign.Center,
                style = getTypography().body
            )
            Spacer(Modifier.height(Spacing.spacing16))
            // onOptionSelected::invoke adapts the callback to the nullable parameter
            // RadioOptionList takes; here a non-null reference is always passed.
            RadioOptionList(
                options = options,
                selectedOption = selectedOption,
                showDivider = showDivider,
                onOptionSelected = onOptionSelected::invoke
            )
            Spacer(Modifier.height(Spacing.spacing32))
            // Disabled while confirmOption is null; when tapped it sends confirmOption's id,
            // passed through orFalse, as the Boolean answer.
            ComposeButton(
                modifier = Modifier.fillMaxWidth(),
                text = positiveButtonText,
                enabled = confirmOption != null,
                onClick = { onConfirm(confirmOption?.id.orFalse()) }
            )
            Spacer(Modifier.height(Spacing.spacing8))
            // Like the positive button, this one takes the TextWrapper, so a null
            // negativeButtonText is passed as null.
            GFSecondaryButton(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = Spacing.spacing16),
                text = negativeButtonText,
                onClick = onNegativeClick::invoke
            )
        }
    }
}

/**
 * Draws one row per option; a tap on the row or on its radio icon updates the local selection and
 * then notifies onOptionSelected if one was given.
 */
@Composable
fun RadioOptionList(
    options: List<OptionItem>,
    selectedOption: OptionItem?,
    showDivider: Boolean,
    onOptionSelected: ((OptionItem) -> Unit)?
) {
    // Seeded from selectedOption on first composition only; remember has no key, so a later,
    // different selectedOption does not reset it, and the icons follow this list's own taps.
    var selectedItem: OptionItem? by remember { mutableStateOf(selectedOption) }
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        options.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .height(Spacing.spacing48)
                    .safeClickable(onClick = {
                        selectedItem = item
                        onOptionSelected?.invoke(item)
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // checked is pinned to false, so every tap reports a change and reselects item;
                // the icon shown comes from selectedItem, not from checked.
                IconToggleButton(
                    checked = false,
                    onCheckedChange = {
                        selectedItem = item
                        onOptionSelected?.invoke(item)
                    }
                ) {
                    // The comparison uses ==, so an item equal to the selection shows the selected
                    // icon even if it is a different instance.
                    GFImage(
                        modifier = Modifier,
                        wrapper = if (selectedItem == item) {
                            R.drawable.gf_ic_radio_button_selected.toImageRes()
                        } else {
                            R.drawable.gf_ic_radio_button_unselected.toImageRes()
                        }
                    )
                }
                Text(
                    text = item.title.asString(),
                    style = getTypography().body
                )
            }
            // Dividers go between rows only: with three options, rows at index 0 and 1 get one and
            // the last row gets none.
            if (showDivider && index < options.lastIndex) SheetDivider()
        }
    }
}

@Composable
fun SheetDivider() {
    // Full-width line of spacing1 thickness in the divider colour at 60% opacity, inset 16 on each
    // side.
    TabRowDefaults.Divider(
        modifier = Modifier.padding(horizontal = Spacing.spacing16)
            .fillMaxWidth()
            .alpha(0.6f),
        thickness = Spacing.spacing1,
        color = GFComposeColor.divider
    )
}
