/*
 * Shows a full-width row with the theme surface colour as its background, square top corners and
 * rounded bottom corners. It holds an optional 24dp image loaded by Coil and optional HTML text,
 * each drawn only when its argument is non-null. When both are null, the row is empty but still
 * paints its background shape.
 */
package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.feature.activeOrders.components.HtmlText

/**
 * Opaque ARGB colour. Despite its name, it is used only as the HTML text colour, not as a
 * background.
 */
private val backgroundColor = Color(0xFF432D86)

@Composable
fun MapInfo(
    modifier: Modifier = Modifier,
    text: String?,
    imageUrl: String?
) {
    // fillMaxWidth comes before background, so the shape spans the full width. The bottom corner
    // radius reuses the medium spacing value.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = AtlasTheme.colors.surface,
                    shape =
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = AtlasTheme.spacing.medium,
                            bottomStart = AtlasTheme.spacing.medium
                        )
                ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the image gets start padding. Without an image, the text starts after its own large
        // horizontal padding.
        imageUrl?.let {
            // FillBounds stretches the image to the 24dp square whatever its aspect ratio. The
            // null contentDescription makes accessibility services skip it.
            AsyncImage(
                modifier =
                    Modifier
                        .padding(start = AtlasTheme.spacing.small)
                        .size(24.dp),
                contentDescription = null,
                model = imageUrl,
                contentScale = ContentScale.FillBounds
            )
        }
        // The string is passed as markup to HtmlText, which renders it with the theme body style.
        text?.let {
            HtmlText(
                modifier =
                    Modifier.padding(horizontal = AtlasTheme.spacing.large, vertical = AtlasTheme.spacing.medium),
                html = text,
                style = AtlasTheme.typography.body,
                color = backgroundColor
            )
        }
    }
}
