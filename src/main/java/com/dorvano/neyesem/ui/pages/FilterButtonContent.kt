/*
 * Draws the inside of the filter button: an icon loaded from a URL and an optional bold label,
 * centred in a row sized to the enclosing Box.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.food.core.models.neyesem.Data
import com.dorvano.atlas.AtlasTheme

class FilterButtonContent(
    private val data: Data,
) {
    @Composable
    fun BoxScope.renderFilterButton() {
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null findButton or leadingIcon gives a null model, but the image keeps its 28dp
            // slot, so the spacer gap stays.
            AsyncImage(
                model = data.findButton?.leadingIcon,
                contentDescription = "FILTER_ITEM_IMAGE",
                modifier = Modifier.size(28.dp),
            )
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.buttonIconSpacing))
            // The label is omitted when findButton or its text is null; the icon and spacer still
            // show.
            data.findButton?.text?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.buttonLabel,
                    style = AtlasTheme.typography.buttonLabel
                        .copy(fontWeight = FontWeight.Bold),
                )
            }
        }
    }
}
