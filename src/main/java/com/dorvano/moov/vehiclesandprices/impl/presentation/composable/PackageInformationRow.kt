/*
 * Draws a rounded, bordered row that shows a package's per-hour distance and its extra per-km
 * charge on the left, and its price above the struck-through undiscounted price on the right. The
 * four texts are shown exactly as passed in, so callers must supply strings that are already
 * formatted. The left column has weight 1f, so it takes all leftover width and pushes the right
 * column to the end edge at its natural width.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme

@Composable
internal fun PackageInformationRow(
    kmPerHour: String,
    extraChargePerKm: String,
    packagePrice: String,
    packagePriceWithoutDiscount: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so anything it sets is applied before the
    // full width, background, border and padding added here. The background and border use the
    // same 8dp shape so the fill matches the outline, and padding is last so the content sits
    // inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.containerBackground(), RoundedCornerShape(8.dp))
            .border(1.dp, AtlasTheme.colors.containerBorder(), RoundedCornerShape(8.dp))
            .padding(AtlasTheme.spacing.contentPadding()),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left side
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = kmPerHour,
                color = AtlasTheme.colors.textPrimary(),
                style = AtlasTheme.typography.body()
            )
            // Copying the caption style with FontWeight.Normal replaces whatever weight the theme
            // gives captions.
            Text(
                text = extraChargePerKm,
                color = AtlasTheme.colors.textSecondary(),
                style = AtlasTheme.typography.caption().copy(
                    fontWeight = FontWeight.Normal
                )
            )
        }

        // Right side
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = packagePrice,
                color = AtlasTheme.colors.textPrimary(),
                style = AtlasTheme.typography.title()
            )
            // This text always has a line through it, even when it equals the current price.
            Text(
                text = packagePriceWithoutDiscount,
                color = AtlasTheme.colors.textSecondary(),
                textDecoration = TextDecoration.LineThrough,
                style = AtlasTheme.typography.caption().copy(
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
