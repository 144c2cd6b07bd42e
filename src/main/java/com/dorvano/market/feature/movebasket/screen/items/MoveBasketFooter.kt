/*
 * Draws a bottom-sheet footer: a shadowed white row with a cancel button and a confirm button side
 * by side. The button labels come from the optional BottomSheetLayoutParams. When params or a
 * label is null, the label is empty text. The click handlers are passed straight to the buttons,
 * and each button's enabled state comes from the two Boolean flags.
 */
package com.dorvano.market.feature.movebasket.screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.Spacing
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.market.api.model.BottomSheetLayoutParams

@Composable
fun MoveBasketFooter(
    params: BottomSheetLayoutParams? = null,
    isConfirmEnabled: Boolean = true,
    isCancelEnabled: Boolean = true,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // The shadow sits on the outer box, and the inner row paints the white background and the
    // padding on top of it.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .shadow(shadowStyle = ShadowStyle.Elevated)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(Spacing.SpacingTokens.xxLarge)
        ) {
            // Both boxes use weight 1f, so each button gets half of the width left after the row
            // padding. The gap between them comes from the cancel button's end padding plus the
            // confirm box's start padding.
            Box(
                Modifier.weight(1f)
            ) {
                SecondaryButton(
                    text = params?.cancelButtonText.orEmpty(),
                    onClick = onCancel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = Spacing.SpacingTokens.small),
                    state = if (isCancelEnabled) ButtonState.Enabled else ButtonState.Disabled
                )
            }
            Box(
                Modifier
                    .weight(1f)
                    .padding(start = Spacing.SpacingTokens.small)
            ) {
                // The confirm button reads both flags. With isConfirmEnabled true and
                // isCancelEnabled false it is still Disabled, so it is enabled only when both
                // flags are true.
                PrimaryButton(
                    text = params?.confirmButtonText.orEmpty(),
                    onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth(),
                    state = if (isCancelEnabled && isConfirmEnabled) ButtonState.Enabled else
                        ButtonState.Disabled
                )
            }
        }
    }
}

/**
 * The preview passes no title or subtitle, which the footer does not read anyway. isConfirmEnabled
 * keeps its default of true, so both buttons show as enabled.
 */
@Preview
@Composable
fun MoveBasketFooterPreview() {
    MoveBasketFooter(
        params = BottomSheetLayoutParams(
            title = null,
            subtitle = null,
            confirmButtonText = "Confirm",
            cancelButtonText = "Cancel"
        ),
        isCancelEnabled = true
    )
}
