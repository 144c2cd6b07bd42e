/*
 * Draws one full-width summary row with three parts: a leading circular icon, a column with the
 * date above the model name, and a trailing rounded pill with a vehicle icon and, when given, a
 * price. The caller supplies all text as plain strings, and an empty price hides the price segment
 * of the pill.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.moov.core.ui.component.CircularIconWithShadow
import com.dorvano.moov.rate.shared.composable.vector.MoovVehicleSmall
import com.dorvano.moov.rate.shared.composable.vector.RateIcons

/**
 * The caller's modifier is applied first on the outer row, so its size or padding wraps outside
 * the row's own width, background and padding.
 */
@Composable
internal fun SummarySection(
    date: String,
    model: String,
    price: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AtlasTheme.colors.backgroundPrimary)
            .padding(AtlasTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium)
    ) {

        CircularIconWithShadow()

        // Weight 1 gives this column whatever width is left after the icon and the pill are
        // measured, so long text is squeezed here rather than pushing the pill off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = date,
                style = AtlasTheme.typography.bodySmall,
                color = AtlasTheme.colors.textPrimary
            )
            Text(
                text = model,
                style = AtlasTheme.typography.titleSmall,
                color = AtlasTheme.colors.textSecondary
            )
        }

        // The shadow comes before the clip so it is not cut off by the rounded shape, and the
        // background comes after it so the fill follows the rounded corners. The fixed 32dp height
        // is what the children's fillMaxHeight fills.
        Row(
            modifier = Modifier
                .shadow(shadowStyle = ShadowStyle.mediumBottom)
                .clip(shape = RoundedCornerShape(AtlasTheme.radius.medium))
                .background(color = AtlasTheme.colors.backgroundPrimary)
                .height(32.dp)
        ) {
            // Filling the pill's height lets center alignment place the icon vertically in the
            // middle of the 32dp pill.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = AtlasTheme.spacing.small),
                contentAlignment = Alignment.Center
            ) {
                // A null content description leaves the icon unlabelled for accessibility
                // services.
                Icon(
                    imageVector = RateIcons.MoovVehicleSmall,
                    contentDescription = null,
                    modifier = Modifier.size(AtlasTheme.spacing.medium),
                    tint = AtlasTheme.colors.textPrimary
                )
            }
            // With an empty price, the pill shrinks to only the icon segment.
            if (price.isNotEmpty()) {
                // The secondary background sets the price apart from the icon segment, and the
                // parent's clip rounds its outer corners.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(color = AtlasTheme.colors.backgroundSecondary)
                        .padding(horizontal = AtlasTheme.spacing.small),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = price,
                        style = AtlasTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
                        color = AtlasTheme.colors.textPrimary
                    )
                }
            }
        }
    }
}
