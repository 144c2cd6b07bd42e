/*
 * Draws a product image inside a fixed square card whose corner radius, background and hairline
 * border all come from AtlasTheme, with the image centred and cropped to fill the card.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme

@Composable
fun ProductImageCard(painter: Painter) {
    // The card is 92 by 92 dp, and the aspect ratio of 1 keeps it square, matching the size given.
    Card(
        modifier = Modifier
            .size(92.dp)
            .aspectRatio(1f),
        shape = RoundedCornerShape(AtlasTheme.spacing.cornerRadius()),
        colors = CardDefaults.cardColors(
            containerColor = AtlasTheme.colors.cardBackground()
        ),
        border = BorderStroke(
            width = AtlasTheme.spacing.hairline(),
            color = AtlasTheme.colors.cardBorder()
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Crop scales the painter while keeping its proportions until the bounds are covered,
            // then cuts off what overflows, so wide or tall images still fill the square; the null
            // content description marks the image as decorative to accessibility services.
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
    }
}
