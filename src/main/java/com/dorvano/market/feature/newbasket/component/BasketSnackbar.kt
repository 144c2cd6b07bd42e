/*
 * Shows a full-width message bar with rounded corners and centered text, styled from AtlasTheme,
 * then calls onDismiss once durationMillis has elapsed. The composable holds no visibility state,
 * so the caller must stop showing it from onDismiss. A preview renders one sample message.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.atlas.AtlasTheme
import kotlinx.coroutines.delay

@Composable
fun BasketSnackbar(
    modifier: Modifier = Modifier,
    text: String,
    durationMillis: Long = 3000L,
    onDismiss: () -> Unit
) {
    // Dismisses itself once the duration has passed; restarts when the text changes.
    LaunchedEffect(text) {
        // Leaving composition before the delay ends cancels this coroutine, so onDismiss is then
        // never called.
        delay(durationMillis)
        onDismiss()
    }
    // The shape passed to background only rounds the painted color. Content is not clipped.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.surface, RoundedCornerShape(AtlasTheme.radius.medium)),
        contentAlignment = Alignment.Center
    ) {
        // The padding sits on the Text inside the Box, so the surface grows around the text rather
        // than leaving space outside the bar.
        Text(
            modifier = Modifier.padding(
                horizontal = AtlasTheme.spacing.horizontal,
                vertical = AtlasTheme.spacing.vertical
            ),
            text = text,
            style = AtlasTheme.typography.body,
            color = AtlasTheme.colors.onSurface
        )
    }
}

@Preview(showBackground = false)
@Composable
fun OutOfStockSnackbarPreview() {
    AtlasTheme {
        // The empty onDismiss means the sample stays on screen after the default 3000 ms.
        BasketSnackbar(text = "Bazı ürünler stokta kalmadı.", onDismiss = {})
    }
}
