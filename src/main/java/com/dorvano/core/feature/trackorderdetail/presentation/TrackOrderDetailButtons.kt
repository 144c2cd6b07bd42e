/*
 * Draws a full-width white row of equally weighted buttons from a list, choosing the secondary or
 * primary button style for each entry. Clicks go through two handlers with identical logic, which
 * may open the cancel-reasons bottom sheet through the shared state before passing the entry's
 * action to the caller.
 */
package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.core.feature.trackorderdetail.cancelorder.CancelOrderReasonsBottomSheetState
import com.dorvano.core.feature.trackorderdetail.data.model.TrackOrderButton
import com.dorvano.core.feature.trackorderdetail.mapper.ButtonUIData
import com.dorvano.core.feature.trackorderdetail.state.ActiveOrdersButtonState

/**
 * Each entry becomes one button. A null or empty list leaves only the padded white row.
 */
@Composable
fun TrackOrderDetailButtons(
    modifier: Modifier = Modifier,
    list: List<ButtonUIData>?,
    buttonClicked: (Int) -> Unit,
    state: MutableState<CancelOrderReasonsBottomSheetState>?
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(AtlasTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f splits the width evenly: two entries each get half the row, less the spacing
        // between them.
        list?.forEach { buttonData ->
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Only an exact match with the secondary style value gives a secondary button. Any
                // other style, including null, gets a primary button.
                if (buttonData.style == TrackOrderButton.SECONDARY.value) {
                    // Only an explicit true enables the button, so a null isEnabled renders it
                    // disabled. A null text shows an empty label.
                    SecondaryButton(
                        text = buttonData.text.orEmpty(),
                        onClick = { onSecondaryButtonClick(buttonData, state, buttonClicked) },
                        modifier = Modifier.fillMaxWidth(),
                        state = if (buttonData.isEnabled == true) ButtonState.Enabled else ButtonState.Disabled,
                    )
                } else {
                    PrimaryButton(
                        text = buttonData.text.orEmpty(),
                        onClick = { onPrimaryButtonClick(buttonData, state, buttonClicked) },
                        modifier = Modifier.fillMaxWidth(),
                        state = if (buttonData.isEnabled == true) ButtonState.Enabled else ButtonState.Disabled,
                    )
                }
            }
        }
    }
}

/**
 * The sheet state changes before the callback runs, so the caller already sees the cancel reasons
 * shown. With a null state, only the callback runs.
 */
fun onSecondaryButtonClick(
    buttonData: ButtonUIData,
    state: MutableState<CancelOrderReasonsBottomSheetState>?,
    buttonClicked: (Int) -> Unit
) {
    if (ActiveOrdersButtonState.CANCEL_ORDER.value == buttonData.action && state != null) {
        state.value = CancelOrderReasonsBottomSheetState.ShowCancelReasons
    }
    // A null action is reported as 1.
    buttonClicked(buttonData.action ?: 1)
}

/**
 * Same logic as onSecondaryButtonClick, applied to primary buttons.
 */
fun onPrimaryButtonClick(
    buttonData: ButtonUIData,
    state: MutableState<CancelOrderReasonsBottomSheetState>?,
    buttonClicked: (Int) -> Unit
) {
    if (ActiveOrdersButtonState.CANCEL_ORDER.value == buttonData.action && state != null) {
        state.value =
            CancelOrderReasonsBottomSheetState.ShowCancelReasons
    }
    buttonClicked(buttonData.action ?: 1)
}
