/*
 * Turns an ImageWrapper.Image into a Bitmap by choosing a loader for its variant: Cdn identifiers
 * go through the cache manager, Url values load straight from their address, and Res values are
 * converted with toInt and drawn by context.vectorToBitmap. A failure in any branch is logged, and
 * the function returns null.
 */
package com.dorvano.finance.gfcomponents.extensions

import android.content.Context
import android.graphics.Bitmap
import com.dorvano.finance.gfcore.extensions.vectorToBitmap
import com.dorvano.finance.gfcore.manager.GFImageCacheManager
import com.dorvano.finance.gfcore.manager.GFImageLoader
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

internal suspend fun ImageWrapper.Image.loadBitmap(
    context: Context,
    cdnManager: GFImageCacheManager
): Bitmap? = try {
    when (val imageModel = this@loadBitmap) {
        is ImageWrapper.Image.Cdn -> {
            imageModel.value.let { imageIdentifier ->
                val resourceInfo = cdnManager.get(imageIdentifier)
                // The cached image path is passed as the URL, and whatever cdnManager.get returns
                // for the same identifier is passed as the cache key.
                GFImageLoader.loadImageAsBitmap(
                    context = context,
                    url = cdnManager.getCachedImagePath(imageIdentifier),
                    cacheKey = resourceInfo
                )
            }
        }

        is ImageWrapper.Image.Url -> {
            imageModel.value.let { imageUrl ->
                GFImageLoader.loadImageAsBitmap(
                    context = context,
                    url = imageUrl
                )
            }
        }

        is ImageWrapper.Image.Res -> {
            imageModel.value.let { imageRes ->
                context.vectorToBitmap(imageRes.toInt())
            }
        }
    }
} catch (e: Throwable) {
    // Logs at error level with no message and returns null, so callers see a failed load the same
    // way as having no bitmap.
    GFLogger.baseLog(GFLogLevel.E, e, message = null)
    null
}
