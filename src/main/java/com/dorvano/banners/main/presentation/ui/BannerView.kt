/*
 * Shows one remotely loaded image, cropped to fill the bounds the caller's modifier sets, or
 * nothing at all when no URL is given.
 */
package com.dorvano.banners.main.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
internal fun BannerView(
    modifier: Modifier = Modifier,
    imageUrl: String?,
) {
    // A null URL emits no layout, so the space the caller's modifier would size is not taken
    // either.
    if (imageUrl != null) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
