/*
 * Shows a success bottom sheet with an icon, an optional title and message, and a row of buttons.
 * The caller owns the visible flag, and nothing is drawn while it is false. The button row has two
 * layouts, chosen by buttonText. With text, an action button sits beside a close button. Without
 * text, only the close button is shown. Close runs onSecondaryClick when one is given, otherwise
 * onDismissRequest.
 */
package com.dorvano.promotion.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.BottomSheet
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.promotion.R
import com.dorvano.promotion.theme.PromoSpacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoBottomSheetSuccess(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    title: String?,
    message: String?,
    buttonText: String?,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
) {
    // The sheet state is remembered before the visibility check, so it stays in composition while
    // the sheet is hidden. Passing false for skipPartiallyExpanded lets the sheet rest at a partly
    // expanded height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Returning here removes BottomSheet from composition, so hiding the sheet depends on the
    // caller setting visible to false, for example from onDismissRequest.
    if (!visible) return

    BottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        content = {
            Image(
                painter = painterResource(R.drawable.bottomsheet_succes_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(PromoSpacing.SpacingValues.large72Dp)
                    .padding(bottom = AtlasTheme.spacing.sectionSpacing)
                    .align(Alignment.CenterHorizontally)
            )

            title?.let {
                // The title has no bottom padding and no text alignment, so it is only centered as
                // a block.
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = AtlasTheme.colors.titleText,
                    style = AtlasTheme.typography.title
                )
            }

            // Message
            message?.let {
                // Center text alignment keeps wrapped lines centered, and the itemSpacing bottom
                // padding separates the message from the buttons.
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(bottom = AtlasTheme.spacing.itemSpacing)
                        .align(Alignment.CenterHorizontally),
                    color = AtlasTheme.colors.bodyText,
                    style = AtlasTheme.typography.body,
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Null, empty and whitespace-only text all take the single-button branch, so
                // buttonText of " " hides the action button.
                if (!buttonText.isNullOrBlank()) {
                    // With weight 1f on both boxes, each button gets half of the row width after
                    // the itemSpacing gap is taken out.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // This secondary-styled button calls onPrimaryClick. The safe call inside
                        // the lambda makes the button an enabled no-op when onPrimaryClick is
                        // null.
                        SecondaryButton(
                            text = buttonText,
                            onClick = {
                                onPrimaryClick?.invoke()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            state = ButtonState.Enabled
                        )
                    }

                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // When onSecondaryClick is null, the close button falls back to
                        // onDismissRequest, so pressing it closes the sheet by default.
                        PrimaryButton(
                            text = stringResource(R.string.close),
                            onClick = onSecondaryClick ?: onDismissRequest,
                            modifier = Modifier.fillMaxWidth(),
                            state = ButtonState.Enabled
                        )
                    }

                } else {
                    // The box fills the row and aligns its content to CenterEnd, which places the
                    // lone button at the right edge.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // wrapContentWidth sizes the button to its label rather than stretching it
                        // across the row.
                        PrimaryButton(
                            text = stringResource(R.string.close),
                            onClick = onSecondaryClick ?: onDismissRequest,
                            modifier = Modifier.wrapContentWidth(),
                            state = ButtonState.Enabled
                        )
                    }
                }
            }
        }
    )
}
