/*
 * Draws a centered horizontal row that fills the enclosing box. The row holds a 28dp image loaded
 * asynchronously from the suggest button's leading icon, then a theme-sized gap, then the button's
 * text when it has one. If suggestButton is null, the image gets a null model and no text is
 * drawn.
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

// Content of the suggestion button: leading icon, spacing and the optional button text.
@Composable
internal fun BoxScope.MainPageFilterItemContent(data: Data) {
    // matchParentSize, available through the BoxScope receiver, sizes the row to the box without
    // taking part in measuring the box itself.
    Row(
        modifier = Modifier.matchParentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = data.suggestButton?.leadingIcon,
            contentDescription = "FILTER_ITEM_IMAGE",
            modifier = Modifier.size(28.dp),
        )
        // The spacer stays even when there is no text, so the centered icon then sits off-center
        // by the spacer width.
        Spacer(
            modifier = Modifier.width(AtlasTheme.spacing.level),
        )
        val text: String? = data.suggestButton?.text
        if (text != null) {
            // copy keeps the rest of labelMedium and overrides only the weight.
            val style = AtlasTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = text,
                color = AtlasTheme.colors.colorType1,
                style = style,
            )
        }
    }
}
