package com.dorvano.imageloaderapi

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Every overload defaults to Glide and a null config. setImageToCustomTarget takes no ImageView;
 * instead, the state lambda supplies the ImageRequestState that is handed the start, ready and
 * failure drawables.
 */
interface ImageLoader {
    /**
     * Loads images using any [ImageLoaderEngine], by default [ImageLoaderEngine.GLIDE] is used.
     */
    fun load(
        imageView: ImageView,
        url: String,
        /** @see ImageLoaderConfig */
        config: ImageLoaderConfig? = null,
        /** @see ImageLoaderEngine.GLIDE */
        engine: ImageLoaderEngine = ImageLoaderEngine.GLIDE
    )

    /** Preloads the given image urls */
    fun preload(
        imageUrls: List<String>
    )

    /**
     * Loads images using any [ImageLoaderEngine], by default [ImageLoaderEngine.GLIDE] is used.
     */
    fun load(
        imageView: ImageView,
        bitmap: Bitmap,
        /** @see ImageLoaderConfig */
        config: ImageLoaderConfig? = null,
        /** @see ImageLoaderEngine.GLIDE */
        engine: ImageLoaderEngine = ImageLoaderEngine.GLIDE
    )

    /**
     * Loads images using any [ImageLoaderEngine], by default [ImageLoaderEngine.GLIDE] is used.
     */
    fun setImageToCustomTarget(
        url: String,
        state: () -> ImageRequestState,
        /** @see ImageLoaderConfig */
        config: ImageLoaderConfig? = null,
        /** @see ImageLoaderEngine.GLIDE */
        engine: ImageLoaderEngine = ImageLoaderEngine.GLIDE
    )
}
