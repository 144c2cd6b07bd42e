/*
 * Draws a rounded, card-coloured strip holding an optional line of text followed by a 38 dp image
 * that Coil loads from a URL. Both parameters default to null. The outer Box only clips and paints
 * the background. The inner Row lays the text and image out left to right, centred vertically.
 */
package com.dorvano.promotion.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme

@Composable
fun IconButtonWitDescriptionView(imageUrl: String? = null, text: String? = null) {
    // clip comes before background so the fill is cut to the rounded shape; swapping them would
    // paint square corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(AtlasTheme.spacing.small))
            .background(AtlasTheme.colors.cardBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When text is null no Text is emitted, but the Spacer below still is, so the image
            // follows a small gap instead of sitting flush against the padding.
            text?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.textPrimary,
                    style = AtlasTheme.typography.body1
                )
            }
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
            // Crop scales the image to fill the 38 dp square and trims the overflow.
            Image(
                painter = rememberAsyncImagePainter(model = imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .size(38.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
