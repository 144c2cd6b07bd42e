package com.dorvano.finance.gfcore.manager

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient

/**
 * GFImageLoader is an image loading helper built on Coil.
 * It loads images from a url with support for memory and disk caching.
 *
 * Initialize the singleton image loader application-wide in your Application.onCreate():
 * GFImageLoader.init(this, diskCacheSize, memoryCachePercent)
 *
 * ```
 * Image loading is a suspend fun, so it must be called from a coroutine.
 *
 * fun loadImage(url: String?, imageExpired: Boolean?) {
 *     viewModelScope.launch {
 *          _imageLoadResult.value = GFImageLoader.loadImage(
 *              context = application,
 *              url = url,
 *              diskCacheEnabled = imageExpired != true,
 *              memoryCacheEnabled = imageExpired != true,
 *              cacheKey = url
 *          )
 *     }
 * }
 * ```
 *
 * Errors are logged through GFLogger.
 */
object GFImageLoader {

    /**
     * Initializes the ImageLoader with custom okhttp client and disk cache size.
     *
     * @param application required by the context required by the ImageLoader Builder
     * @param diskCacheSize disk cache size for saving images, defaults to 10 MB
     * @param memoryCachePercent memory cache percentage for memory cache, defaults to 15%
     */
    fun init(
        application: Application,
        diskCacheSize: Long = 1024 * 1024 * 10L,
        memoryCachePercent: Double = 0.15
    ) {
        // The object is not injected, so the Hilt entry point is the way to reach the
        // OkHttpClient. It is fetched once here, outside the factory lambda.
        val okHttpClient = EntryPoints.get(
            application.applicationContext,
            CoreManagersEntryPoint::class.java
        ).getCoilInterceptorOkHttpClient()

        // Coil keeps this factory and builds the loader on the first Coil.imageLoader call, so
        // init must run before any load or cache call below.
        Coil.setImageLoader {
            buildImageLoader(
                application = application,
                okHttpClient = okHttpClient,
                diskCacheSize = diskCacheSize,
                memoryCachePercent = memoryCachePercent
            )
        }
    }

    /**
     * Builds the ImageLoader.
     *
     * @param application required by the context required by the ImageLoader Builder
     * @param okHttpClient used by the ImageLoader
     * @param diskCacheSize disk cache size for saving images
     * @param memoryCachePercent memory cache percentage for memory cache
     *
     * @return the ImageLoader instance
     */
    private fun buildImageLoader(
        application: Application,
        okHttpClient: OkHttpClient,
        diskCacheSize: Long,
        memoryCachePercent: Double
    ): ImageLoader {
        // The default diskCacheSize is 1024 * 1024 * 10 = 10,485,760 bytes. The directory lives
        // under cacheDir, which the system may clear, so cached files are never guaranteed to
        // stay.
        return ImageLoader.Builder(application)
            .okHttpClient(okHttpClient)
            .crossfade(true)
            .memoryCache { buildMemoryCache(application = application, memoryCachePercent = memoryCachePercent) }
            .diskCache(
                DiskCache.Builder()
                    .directory(application.cacheDir.resolve("image_cache"))
                    .maxSizeBytes(diskCacheSize)
                    .build()
            )
            .respectCacheHeaders(false)
            .build()
    }

    /**
     * Builds the MemoryCache for ImageLoader.
     *
     * @param application required by the context required by the ImageLoader Builder
     * @param memoryCachePercent memory cache percentage for memory cache
     *
     * @return the MemoryCache instance
     */
    private fun buildMemoryCache(
        application: Application,
        memoryCachePercent: Double
    ): MemoryCache {
        // maxSizePercent is a fraction, not a percent: the default 0.15 on an app with 256 MB
        // available gives a cache of about 38 MB.
        return MemoryCache.Builder(application)
            .maxSizePercent(memoryCachePercent)
            .build()
    }

    /**
     * **load image via url using coil**
     *
     * @param context context used to get the image loader
     * @param url url for loading
     * @param diskCacheEnabled enables the disk cache, defaults to true
     * @param memoryCacheEnabled enables the memory cache, defaults to true
     * @param cacheKey key used for the memory and disk cache entries
     *
     * @return the loaded drawable, or null if an error occurred
     *
     * @see ImageRequest
     */
    suspend fun loadImage(
        context: Context,
        url: String?,
        diskCacheEnabled: Boolean = true,
        memoryCacheEnabled: Boolean = true,
        cacheKey: String? = null
    ): Drawable? {
        // Any exception is logged at error level and turned into null, so callers cannot tell a
        // thrown failure from an empty result.
        return runCatching {
            val imageLoader = Coil.imageLoader(context)
            val imageRequest = buildImageRequest(context, url, diskCacheEnabled, memoryCacheEnabled, cacheKey)
            // Coil reports most load failures as an ErrorResult rather than by throwing, so the
            // drawable may be null here without reaching getOrElse.
            imageLoader.execute(imageRequest).drawable
        }.getOrElse {
            GFLogger.baseLog(GFLogLevel.E, it, tag = null)
            null
        }
    }

    /**
     * **load image via url using coil and convert it to a bitmap**
     *
     * @param context context used to get the image loader
     * @param url url for loading
     * @param diskCacheEnabled enables the disk cache, defaults to true
     * @param memoryCacheEnabled enables the memory cache, defaults to true
     * @param cacheKey key used for the memory and disk cache entries
     *
     * @return the loaded bitmap, or null if an error occurred or no drawable was loaded
     *
     * @see ImageRequest
     */
    suspend fun loadImageAsBitmap(
        context: Context,
        url: String?,
        diskCacheEnabled: Boolean = true,
        memoryCacheEnabled: Boolean = true,
        cacheKey: String? = null
    ): Bitmap? {
        return runCatching {
            val imageLoader = Coil.imageLoader(context)
            val imageRequest = buildImageRequest(context, url, diskCacheEnabled, memoryCacheEnabled, cacheKey)
            // toBitmap runs only when a drawable came back; otherwise the safe call returns null.
            imageLoader.execute(imageRequest).drawable?.toBitmap()
        }.getOrElse {
            GFLogger.baseLog(GFLogLevel.E, it, tag = null)
            null
        }
    }

    /**
     * **cache Image via url using coil**
     *
     * @param context context used to get the image loader
     * @param url url for loading
     * @param diskCacheEnabled enables the disk cache, defaults to true
     * @param memoryCacheEnabled enables the memory cache, defaults to true
     * @param cacheKey key used for the memory and disk cache entries
     * @param timeout time limit in milliseconds; after it is exceeded the function stops waiting and returns
     *
     * Errors, including the timeout, are logged and not rethrown.
     *
     * @see ImageRequest
     */
    suspend fun cacheImage(
        context: Context,
        url: String?,
        diskCacheEnabled: Boolean = true,
        memoryCacheEnabled: Boolean = true,
        cacheKey: String? = null,
        timeout: Long
    ) {
        // withTimeout throws TimeoutCancellationException, an Exception, so the timeout is logged
        // below instead of reaching the caller.
        try {
            withTimeout(timeout) {
                val imageLoader = Coil.imageLoader(context)
                val imageRequest =
                    buildImageRequest(context, url, diskCacheEnabled, memoryCacheEnabled, cacheKey)
                // Only the wait is bounded by the timeout; the enqueued request is not disposed
                // here when the timeout expires.
                imageLoader.enqueue(imageRequest).job.await()
                GFLogger.baseLog(GFLogLevel.D, message = "Image cached: $url", tag = null)
            }
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, tag = null)
        }
    }

    /**
     * **create image request via url using coil**
     *
     * @param context context for the request
     * @param url url for loading
     * @param diskCacheEnabled enables the disk cache, otherwise the disk cache is read only; defaults to true
     * @param memoryCacheEnabled enables the memory cache, otherwise the memory cache is read only; defaults to true
     * @param cacheKey key used for the memory and disk cache entries
     *
     * Use the same cacheKey with [removeMemoryCache] and [removeDiskCache] to remove the cached entries.
     *
     * @return the built ImageRequest
     *
     * @see ImageRequest
     */
    fun buildImageRequest(
        context: Context,
        url: String?,
        diskCacheEnabled: Boolean = true,
        memoryCacheEnabled: Boolean = true,
        cacheKey: String? = null
    ): ImageRequest {
        // One builder instance is used throughout: the branches call it without reassigning, and
        // the same instance is finished at the end.
        val request = ImageRequest.Builder(context)

        // cacheKey is passed only in the enabled branches; when a cache is disabled its key is
        // left unset. A null cacheKey is passed as is.
        if (memoryCacheEnabled) {
            request
                .memoryCachePolicy(CachePolicy.ENABLED)
                .memoryCacheKey(cacheKey)
        } else {
            request.memoryCachePolicy(CachePolicy.READ_ONLY)
        }

        if (diskCacheEnabled) {
            request
                .diskCachePolicy(CachePolicy.ENABLED)
                .diskCacheKey(cacheKey)
        } else {
            request.diskCachePolicy(CachePolicy.READ_ONLY)
        }

        return request
            .data(url)
            .build()
    }

    /**
     * Clears all cached image data from memory.
     *
     * Use this method to free up memory resources held by cached image data.
     *
     * @param context The context used for getting the ImageLoader instance.
     */
    fun clearMemoryCache(context: Context) {
        // memoryCache is nullable, so this does nothing when the loader has no memory cache.
        Coil.imageLoader(context).memoryCache?.clear()
    }

    /**
     * Clears the memory cache for a specific key.
     *
     * @param context The context used for getting the ImageLoader instance.
     * @param key The cache key to remove from the memory cache. If null, no action is taken.
     */
    fun removeMemoryCache(context: Context, key: String?) {
        // MemoryCache.Key needs a non-null string, so a null key returns before the loader is
        // touched.
        if (key == null) return
        Coil.imageLoader(context).memoryCache?.remove(MemoryCache.Key(key))
    }

    /**
     * Clears the disk cache for a specific key.
     *
     * This method removes the cached image file associated with the specified [key] from the disk cache
     * by ignoring the return value.
     *
     * @param context The context used for getting the ImageLoader instance.
     * @param key The cache key to remove from the disk cache. If null, no action is taken.
     */
    fun removeDiskCache(context: Context, key: String?) {
        if (key == null) return
        // The key must equal the cacheKey given to buildImageRequest; the url is not used to find
        // the entry.
        Coil.imageLoader(context).diskCache?.remove(key)
    }
}
