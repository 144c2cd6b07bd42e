/*
 * Draws one delivery address row: an optional icon loaded from a URL, then a column with an
 * optional title above optional address text. A null address, or null fields, drop only the
 * matching item. The spacers are always drawn, so the layout keeps its gaps even when parts are
 * missing.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.core.feature.ordersuccess.model.business.DeliveryAddress

/**
 * Passing a different vector changes only the image shown when the remote icon cannot be loaded.
 */
@Composable
fun OrderSuccessAddressItem(
    address: DeliveryAddress?,
    modifier: Modifier = Modifier,
    vector: ImageVector = Icons.solid.informationCircle
) {
    // Remembered so the same painter is reused across recompositions instead of being rebuilt for
    // every frame.
    val painter = rememberVectorPainter(image = vector)

    // The background comes after the padding in the modifier chain, so it colours only the inner
    // area and the padding around it stays clear.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AtlasTheme.spacing.horizontalPadding(),
                vertical = AtlasTheme.spacing.verticalPadding(),
            )
            .background(
                color = AtlasTheme.colors.backgroundColor()
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon URL the icon is skipped entirely, with no placeholder; error and fallback
        // cover only a URL that fails to load.
        address?.iconURL?.let {
            AsyncImage(
                model = it,
                contentDescription = "Delivery address icon",
                modifier = Modifier.size(40.dp),
                error = painter,
                fallback = painter
            )
        }

        // Drawn even without an icon, so the text is always indented by the icon spacing.
        Spacer(Modifier.width(AtlasTheme.spacing.iconSpacing()))

        Column {
            address?.addressTitle?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.titleTextColor(),
                    style = AtlasTheme.typography.bodyStyle,
                )
            }

            // Kept even when the title is missing, so a lone address text still starts one line
            // gap down.
            Spacer(Modifier.height(AtlasTheme.spacing.lineSpacing()))

            address?.addressText?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.bodyTextColor(),
                    style = AtlasTheme.typography.bodyStyle
                )
            }
        }
    }
}
