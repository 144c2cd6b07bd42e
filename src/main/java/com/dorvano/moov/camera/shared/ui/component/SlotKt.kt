/*
 * Renders a 50dp square tile with themed rounded corners that shows either a photo loaded from a
 * URL or a text label, chosen by the SlotState subtype. Taps reach the caller's onClick through
 * the debounced clickable without a visual indication.
 */
package com.dorvano.moov.camera.shared.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ext.debouncedNoIndicationClickable

@Composable
fun Slot(
    state: SlotState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before the clickable and the content, so the photo and the text box are drawn
    // within the theme corner radius.
    Box(
        modifier = modifier
            .size(50.dp)
            .clip(RoundedCornerShape(AtlasTheme.radius.corner))
            .debouncedNoIndicationClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Photo crops the loaded image with ContentScale.Crop; TextSlot fills the whole tile
        // through matchParentSize, with background and border in the same rounded shape as the
        // clip.
        when (state) {
            is SlotState.Photo -> AsyncImage(
                model = state.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )

            is SlotState.TextSlot ->
                Box(
                    modifier = Modifier.matchParentSize()
                        .background(
                            state.variant.backgroundColor(),
                            RoundedCornerShape(AtlasTheme.radius.corner)
                        )
                        .border(
                            width = 1.dp, color = state.variant.borderColor(),
                            RoundedCornerShape(AtlasTheme.radius.corner)
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The text colour comes from the same variant as the background and border
                    // colours.
                    Text(
                        text = state.text,
                        color = state.variant.textColor(),
                        style = AtlasTheme.typography.label
                    )
                }
        }
    }
}
