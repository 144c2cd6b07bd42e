package com.dorvano.finance.gfcore.manager

import java.util.HashMap

/**
 * Lookups use the original path or url as the key. cacheImage waits no longer than its timeout,
 * which defaults to 500.
 */
interface GFImageCacheManager {
    /**
     * Cache image.
     * @param path: image path (urls or local path)
     * @param timeout: max waiting time for cache operation
     */
    suspend fun cacheImage(path: String, timeout: Long = 500)

    /**
     * Retrieve a cached image path by the image path.
     * @param path: image path (url or local path)
     * @return: cached image local path or null
     */
    fun getCachedImagePath(path: String): String?

    /**
     * Delete images from cache.
     * @param paths: paths of the cached images
     */
    fun deleteImages(paths: List<String>)

    /**
     * Preload images.
     * @param paths: list of image paths to cache
     */
    suspend fun preloadImages(paths: List<String>)

    /**
     * Get a cached image path by its original image path or url.
     * @param key: image path (url or local path)
     */
    fun get(key: String): String?

    /**
     * Update the cache version.
     * @param newVersion: a string value which represents cache data version.
     * @param checkSums: checksums of the cached data
     */
    suspend fun updateVersion(newVersion: String?, checkSums: HashMap<String, String>)

    /**
     * Return the current cache version.
     */
    fun getVersion(): String

    /**
     * Clear all image data.
     */
    fun clear()

    /**
     * Check if the cache is empty.
     */
    fun isEmpty(): Boolean

    /**
     * An empty companion still lets companion extension functions be declared on this interface.
     */
    companion object

}
