/*
 * Wraps Coil's AsyncImage so a CDN image key is first turned into its cached path through the
 * manager that LocalCdnManager provides, then loaded with every other argument passed through
 * unchanged.
 */
package com.dorvano.finance.gfcomponents.components.gfimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.dorvano.finance.gfcomponents.base.LocalCdnManager

/**
 * Draws a CDN image from its cached copy, looked up through [LocalCdnManager]. With no cached copy
 * the model is null, so the error painter is shown.
 */
@Composable
fun AsyncCdnImage(
    model: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    // Reading LocalCdnManager.current ties this composable to the provided manager, and the lookup
    // runs again on each recomposition.
    val cachedPath = LocalCdnManager.current.getCachedImagePath(model)
    // Only the looked-up path reaches Coil; the model string itself is never loaded, so callers
    // pass the key the manager knows.
    AsyncImage(
        model = cachedPath,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
