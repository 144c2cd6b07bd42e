/*
 * Renders an info card on the order success screen as a rounded, surface-coloured box with an
 * optional remote icon beside HTML text drawn by HtmlText. A null InfoBox or null fields are
 * accepted: the icon is left out and the text is empty. No height is fixed, so the card grows with
 * its text.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.core.feature.ordersuccess.model.business.InfoBox

@Composable
fun InfoBoxView(
    box: InfoBox?,
    modifier: Modifier,
    vector: ImageVector = Icons.solid.informationCircle
) {
    val iconPainter = rememberVectorPainter(vector)
    val colors = AtlasTheme.colors
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AtlasTheme.radius.large))
            .background(colors.surface),
        contentAlignment = Alignment.CenterStart
    ) {
        // Top alignment keeps the 20 dp icon level with the first line of multi-line text rather
        // than centred on the whole block.
        Row(
            modifier = Modifier.fillMaxWidth().padding(AtlasTheme.spacing.regular),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Drawn only for a non-null iconURL; a failed load falls back to the vector painter.
            box?.iconURL?.let { iconUrl ->
                AsyncImage(
                    model = iconUrl,
                    contentDescription = InfoBoxViewDescriptions.SUCCESS_ORDER_INFO_CONTENT_DESCRIPTION,
                    modifier = Modifier.size(20.dp),
                    error = iconPainter,
                    fallback = iconPainter
                )
            }
            // The spacer is added even when there is no icon, so the text then starts xSmall
            // further in from the padding.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.xSmall))
            // A null box or null text becomes an empty string, so an empty TextView still fills
            // the rest of the row.
            HtmlText(
                html = box?.text.orEmpty(),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
