/*
 * Shows a delivery badge as a chip with a circular outline, holding a small remote icon and, when
 * present, a short one-line caption. The outer Box draws the pill-shaped border and centres its
 * content. The inner Row adds theme padding and the theme spacing between the icon and the text.
 * The caller supplies the caption's text style, but the theme text colour is always passed
 * explicitly and takes precedence over any colour in that style.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.food.core.models.neyesem.Badge
import com.dorvano.atlas.AtlasTheme

@Composable
fun DeliveryTypeBox(deliveryBadge: Badge, textStyle: TextStyle) {
    Box(
        modifier = Modifier.border(1.dp, AtlasTheme.colors.borderColor(), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = AtlasTheme.spacing.horizontalPadding(),
                vertical = AtlasTheme.spacing.verticalPadding()
            ),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads the icon asynchronously from leadingIcon. The null content description
            // keeps the icon out of accessibility announcements, and Crop fills the 14.dp square
            // before the rounded clip is applied.
            AsyncImage(
                model = deliveryBadge.leadingIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .clip(shape = RoundedCornerShape(AtlasTheme.radius.iconCornerRadius())),
                contentScale = ContentScale.Crop
            )

            // When subText is null, the chip shows only the icon.
            deliveryBadge.subText?.let {
                // The caption is capped at 80.dp wide on a single line, so a longer caption ends
                // in an ellipsis instead of widening the chip.
                Text(
                    modifier = Modifier.widthIn(max = 80.dp),
                    text = it,
                    color = AtlasTheme.colors.textColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle
                )
            }
        }
    }
}
