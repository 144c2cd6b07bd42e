/*
 * An in-memory LRU cache of bitmaps keyed by URL that serves Volley's image loader, with its limit
 * counted in bytes.
 */
package com.dalvobex.multipaysdk.data.api.cache

import android.content.Context
import android.graphics.Bitmap

import androidx.collection.LruCache

import com.android.volley.toolbox.ImageLoader

class LruBitmapCache(maxSize: Int) :
    LruCache<String, Bitmap>(maxSize), ImageLoader.ImageCache {
    constructor(ctx: Context) : this(getCacheSize(ctx))

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }

    override fun getBitmap(url: String): Bitmap? = get(url)


    companion object {
        fun getCacheSize(ctx: Context): Int {
            val displayMetrics = ctx.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            // Counts four bytes per pixel. A 1080 by 1920 screen gives 8,294,400 bytes, so the
            // cache holds 24,883,200 bytes, which is three screens' worth.
            val screenBytes = screenWidth * screenHeight * 4
            return screenBytes * 3
        }
    }

    /**
     * Measures each entry in bytes so that it matches the byte limit.
     */
    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.rowBytes * value.height
    }
}
