/*
 * Lays out a vehicle's descriptive text beside an optional picture, with the text column taking
 * the remaining width and the image at the trailing end. The title is always shown. The model
 * line, the plate line and the image each appear only when their string is non-empty. The image
 * string goes to Coil's AsyncImage, which loads it asynchronously.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme

@Composable
internal fun VehicleSummaryContainer(
    brandAndVehicleModel: String,
    model: String,
    plate: String,
    vehicleImage: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Weight 1f gives the column whatever width the image leaves, so with no image it spans
        // the whole row.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // Long titles wrap to at most two lines and then end with an ellipsis.
            Text(
                text = brandAndVehicleModel,
                style = AtlasTheme.typography.titleMedium,
                color = AtlasTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            if (model.isNotEmpty()) {
                Text(
                    text = model,
                    style = AtlasTheme.typography.bodyMedium,
                    color = AtlasTheme.colors.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
            // Unlike the title and model, the plate text sets no line limit or overflow rule, so
            // long text wraps freely.
            if (plate.isNotEmpty()) {
                Text(
                    text = plate,
                    style = AtlasTheme.typography.bodyMedium,
                    color = AtlasTheme.colors.textQuaternary,
                )
            }
        }
        if (vehicleImage.isNotEmpty()) {
            // The fixed 105 by 60 dp size keeps the row's layout the same before and after the
            // image loads. A null contentDescription marks the image as decorative.
            AsyncImage(
                model = vehicleImage,
                contentDescription = null,
                modifier = Modifier
                    .size(105.dp, 60.dp)
            )
        }
    }
}
