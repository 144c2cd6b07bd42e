/*
 * Preloads a remote image into Glide's caches so later loads can reuse it; a null or empty URL
 * does nothing, and any exception is handed to ignoreException.
 */
package com.dorvano.core.util.helper.impl

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.core.util.helper.ImageHelper
import com.zaltario.extensions.ignoreException

internal class ImageHelperImpl(mContext : Context): ImageHelper {

    private val context = mContext

    @Deprecated("Use ImageLoader instead", ReplaceWith("ImageLoader.cacheImages"))
    override fun cacheImages(imageUrl: String?) {
        try {
            if (!imageUrl.isNullOrEmpty()) {
                // ALL keeps both the fetched source data and the decoded bitmap in the disk cache.
                val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                Glide.with(context).asBitmap().load(imageUrl).apply(options).preload()
            }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

}
