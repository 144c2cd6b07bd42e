/*
 * Chooses what the slot area shows from the camera mode. In Camera mode it hands the slot map and
 * click handling to SlotSection, padded horizontally by the theme's regular spacing. In Preview
 * mode it ignores the slots and shows only the optional caption, centred across the full width.
 */
package com.dorvano.moov.camera.shared.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode

@Composable
fun SlotModeContent(
    cameraMode: MoovCameraMode,
    slotStates: Map<String, SlotState>,
    text: String?,
    clickable: Boolean,
    onSlotClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (cameraMode) {
        MoovCameraMode.Camera -> {
            SlotSection(
                slotStates = slotStates,
                clickable = clickable,
                onClick = onSlotClick,
                modifier = modifier,
                contentPadding = PaddingValues(
                    horizontal = AtlasTheme.spacing.regular,
                    vertical = 0.dp,
                ),
            )
        }
        // slotStates, clickable and onSlotClick go unused in this branch.
        MoovCameraMode.Preview -> {
            Box(
                modifier = modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // A null text leaves the full-width Box laid out but with nothing drawn in it.
                if (text != null) {
                    Text(
                        text = text,
                        color = AtlasTheme.colors.text,
                        style = AtlasTheme.typography.body,
                    )
                }
            }
        }
    }
}
