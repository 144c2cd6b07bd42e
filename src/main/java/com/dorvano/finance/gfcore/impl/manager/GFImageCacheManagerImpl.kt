/*
 * Builds CDN image URLs and image-loader cache keys from a stored map of per-path checksums and a
 * version string. Both are held through StoredValueDelegate, which reads GFStorageManager on first
 * use and writes through on every assignment. updateVersion evicts changed entries before it swaps
 * in new state, and the caching and URL methods look up checksums through get(path).
 */
package com.dorvano.finance.gfcore.impl.manager

import android.content.Context
import com.dorvano.finance.gfcore.extensions.toHexString
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFImageCacheManager
import com.dorvano.finance.gfcore.manager.GFImageLoader
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Reusable
internal class GFImageCacheManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environmentManager: GFEnvironmentManager,
    storageManager: GFStorageManager
) : GFImageCacheManager {

    /**
     * Kept in SECURE storage, while the checksum map uses REGULAR storage.
     */
    private var imageCacheVersion: String? by StoredValueDelegate(storageManager, "imageCacheVersion", String::class.java, StorageType.SECURE)
    @Suppress("UNCHECKED_CAST")
    private var checkSums: HashMap<String, String>? by StoredValueDelegate(storageManager, "checkSums", HashMap::class.java as Class<HashMap<String, String>>, StorageType.REGULAR)

    /**
     * Only memory-cache entries are evicted, keyed by checksum, and paths without a checksum are
     * skipped.
     */
    override fun deleteImages(paths: List<String>) {
        paths
            .map { path -> get(path) }
            .forEach { sum ->
                if (sum != null)
                    GFImageLoader.removeMemoryCache(context, sum)
            }
    }

    override suspend fun cacheImage(path: String, timeout: Long) {
        // Loads the versioned URL but caches it under the bare checksum, so a new checksum changes
        // both. Without one, null is passed as the cache key.
        val cdnUrl = getCachedImagePath(path)
        val checkSum = get(path)
        GFImageLoader.cacheImage(context, cdnUrl, cacheKey = checkSum, timeout = timeout)
        GFLogger.baseLog(GFLogLevel.D, null, "Image cached: $path", null, null)
    }

    override fun getCachedImagePath(path: String): String {
        val cdnUrl = environmentManager.getEnvironment().cdnUrl
        val checkSum = get(path)?.let { "?v=$it" }
        // Example: cdnUrl "C/", path "a.png" and checksum "ab" give "C/a.png?v=ab", and without a
        // checksum the result is "C/a.png".
        return "$cdnUrl$path${checkSum.orEmpty()}"
    }

    override fun clear() {
        imageCacheVersion = null
        checkSums = null
    }

    override suspend fun preloadImages(paths: List<String>) {
        coroutineScope {
            // If any child fails, coroutineScope cancels the rest and rethrows, so the success log
            // is skipped.
            paths
                .map { path -> async { cacheImage(path = path) } }
                .awaitAll()
        }
        GFLogger.baseLog(GFLogLevel.D, null, "Successfully cached: $paths", null, null)
    }

    override suspend fun updateVersion(version: String?, checkSums: HashMap<String, String>) {
        withContext(Dispatchers.IO) {
            // Read before assignment because eviction compares old entries with incoming ones.
            val oldCheckSums = this@GFImageCacheManagerImpl.checkSums
            if (!oldCheckSums.isNullOrEmpty()) {
                oldCheckSums.forEach { (checkSum, path) ->
                    if (path != checkSums[checkSum]) {
                        path.also { p ->
                            GFLogger.baseLog(GFLogLevel.D, null, "Removing image from cache: $p for version: $version for new sum ${checkSums[checkSum]}", null, null)
                            GFImageLoader.removeDiskCache(context, p)
                            GFImageLoader.removeMemoryCache(context, p)
                        }
                    }
                }
            }
            this@GFImageCacheManagerImpl.checkSums = checkSums
            this@GFImageCacheManagerImpl.imageCacheVersion = version
        }
    }

    // Checksums are stored under the lowercase SHA-256 hex digest of the path.
    override operator fun get(key: String): String? = this.checkSums?.get(MessageDigest
        .getInstance("SHA-256")
        .digest(key.toByteArray())
        .toHexString()
        .lowercase(Locale.ENGLISH))

    override fun getVersion(): String = this.imageCacheVersion ?: "000"

    override fun isEmpty(): Boolean = this.checkSums.isNullOrEmpty()

    /**
     * Caches a non-null stored value in memory and writes every assignment to both memory and
     * storage.
     */
    private class StoredValueDelegate<T : Any>(
        private val storageManager: GFStorageManager,
        private val key: String,
        private val clazz: Class<T>,
        private val type: StorageType
    ) : ReadWriteProperty<Any?, T?> {

        @Suppress("UNCHECKED_CAST")
        private var cachedValue: T? = null
            get() {
                var result = field
                // While the value stays null, each read repeats the storage lookup. Once a lookup
                // returns non-null, later reads skip storage.
                if (result == null) {
                    result = storageManager.retrieve(key, clazz, type) as? T
                    if (result != null) field = result
                }
                return result
            }

        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = cachedValue

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            cachedValue = value
            storageManager.store(key, value, clazz, type)
        }
    }
}
