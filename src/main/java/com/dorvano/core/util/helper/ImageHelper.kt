/*
 * Declares a deprecated contract for caching images by URL, and the annotations point callers to
 * ImageLoader.
 */
package com.dorvano.core.util.helper

@Deprecated(message = "Use ImageLoader instead", replaceWith = ReplaceWith("ImageHelper"))
interface ImageHelper {

    @Deprecated(message = "Use ImageLoader instead", replaceWith = ReplaceWith("ImageLoader.cacheImages"))
    fun cacheImages(imageUrl: String?)
}
