/*
 * Shows an icon loaded asynchronously from a URL with Coil, drawn at the given size with its own
 * colours.
 */
package com.dorvano.promotion.util

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import coil3.compose.rememberAsyncImagePainter

@Composable
fun IconFromUrl(
    iconUrl: String,
    iconSize: Dp,
) {
    // The painter is remembered across recompositions and loads the image for `iconUrl`.
    val painter = rememberAsyncImagePainter(iconUrl)
    // `Color.Unspecified` turns off the default tint, so the loaded image keeps its original
    // colours.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(iconSize),
        tint = Color.Unspecified
    )
}
