/*
 * Lays out the slot states in one horizontally scrolling row, in the map's iteration order,
 * centred and separated by the theme's regular spacing. contentPadding comes after
 * horizontalScroll, so the padding scrolls with the items. Each slot gets a click lambda bound to
 * its map key. When clickable is false that lambda does nothing, so the slots stay visible but
 * inert.
 */
package com.dorvano.moov.camera.shared.ui.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

@Composable
fun SlotSection(
    slotStates: Map<String, SlotState>,
    clickable: Boolean,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.regular, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The lambda is remembered with clickable, onClick and the key as keys, so Slot gets the
        // same instance across recompositions until one of them changes. A caller that passes a
        // new onClick lambda on every composition rebuilds it each time.
        slotStates.forEach { (itemId, slotState) ->
            val onSlotClick = remember(clickable, onClick, itemId) {
                { if (clickable) onClick(itemId) }
            }
            Slot(
                state = slotState,
                onClick = onSlotClick,
            )
        }
    }
}

@Preview(name = "Different Slot Variants", showBackground = true)
@Composable
fun SlotVariantsPreview() {
    // Ten Active text slots, keyed slot1 through slot10, exercise the row with many items.
    val items = (1..10).associate { i ->
        "slot$i" to SlotState.TextSlot(
            text = "Slot $i",
            variant = SlotVariant.Active,
        )
    }

    AtlasTheme {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            SlotSection(
                slotStates = items,
                clickable = true,
                onClick = {},
                contentPadding = PaddingValues(horizontal = 16.dp),
            )
        }
    }
}
