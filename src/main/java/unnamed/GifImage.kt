/*
 * Shows the image at a URL through Coil's AsyncImage with a loader that can decode animated GIFs.
 * The loader is remembered per context, and its decoder is chosen by API level.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder

@Composable
internal fun GifImage(
    url: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // create an image loader
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                // API 28 (P) and above use AnimatedImageDecoder; older versions fall back to
                // GifDecoder.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    add(AnimatedImageDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }

    // Placeholder and error are both transparent, so nothing shows while loading or on failure.
    AsyncImage(
        model = url,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = ColorPainter(Color.Transparent),
        error = ColorPainter(Color.Transparent),
        contentScale = ContentScale.Fit
    )
}
