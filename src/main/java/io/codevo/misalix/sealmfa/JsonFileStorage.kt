/*
 * Keeps string-keyed values in a JSON file and in two in-memory views: `data`, which holds a
 * per-key holder tagged with a storage mode, and `cache`, which holds the plain values that get
 * written to the file. `initialize` fills both views from the file. `writeValue` updates `data` at
 * once and queues a task on `StorageCache` that converts the hooked value into `cache`. Writing
 * the file happens only in `isEmpty`, which the queued task calls when the mode set by `handle` is
 * IMMEDIATE. `remove` and `clear` drop entries from both views, and `clear` also deletes the file.
 */
package io.codevo.misalix.sealmfa

import android.content.Context
import android.util.Base64
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

open class JsonFileStorage : AbstractJsonStore, ItemHandler {

    val file: File
    /**
     * Plain values keyed by name; its JSON text is exactly what `isEmpty` writes, and `initialize`
     * and `clear` replace it wholesale.
     */
    var cache = JSONObject()

    constructor(context: Context, dbName: String) : this(context, null, dbName)

    /**
     * With a null `rootDirectory` the file sits directly in `filesDir`; otherwise it sits in a
     * subfolder that is created on demand.
     */
    constructor(context: Context, rootDirectory: String?, dbName: String) {

        if (rootDirectory == null) {
            file = File(context.filesDir, dbName)
        } else {
            val folder = File(context.filesDir, rootDirectory)

            // Because && binds tighter than ||, `mkdirs` runs only when the folder is not already
            // an existing directory.
            if (folder.exists() && folder.isDirectory || folder.mkdirs()) {
                file = File(folder, dbName)
            } else {
                // Fallback path is relative to `rootDirectory` itself, not to `filesDir`.
                file = File(rootDirectory, dbName)
            }
        }
    }

    override fun writeValue(
        key: String,
        value: Any?,
        augmenters: Hook,
    ) {
        try {
            SealLog.logInfo("\$FSDS8\$ - $key")
            ensureLoaded()
            lock.writeLock().lock()

            val wrapper = AtomicReference(ValueWrapper.of(value))

            // Dates become epoch milliseconds and byte arrays become single-line Base64; this
            // converted value is stored only in `data`.
            val finalValue = when (value) {
                is Date -> {
                    value.time
                }

                is ByteArray -> {
                    Base64.encodeToString(value, Base64.NO_WRAP)
                }

                else -> {
                    value
                }
            }

            val holder = JSONObject()
            // Holders created here are tagged FILTERED, while entries loaded from disk are tagged
            // RAW.
            holder.put(typeKey.toString(), StorageMode.FILTERED)
            holder.put(valueKey.toString(), finalValue)

            // `data` now holds the new value, before the queued task has updated `cache` or the
            // file.
            data.get().put(key, holder)

            val callback = ValueCallback<CacheTask> {
                val itKey = it.key
                // The hook receives the original wrapped value, not `finalValue`, so conversions
                // are applied again below.
                var itValue = it.hook.process(it.reference.get())
                try {
                    when (itValue) {
                        is Double -> {
                            // Doubles are stored as their raw bit pattern, e.g. 1.0 becomes
                            // 4607182418800017408.
                            cache.put(itKey, itValue.toBits())
                        }

                        is Date -> {
                            cache.put(itKey, itValue.time)
                        }

                        is ByteArray -> {
                            cache.put(itKey, Base64.encodeToString(itValue, Base64.NO_WRAP))
                        }

                        is JSONObject -> {
                            cache.put(itKey, itValue.toString())
                        }

                        else -> {
                            cache.put(itKey, itValue)
                        }
                    }

                } catch (e: Exception) {
                    SealLog.logError("\$FSDS3\$ - $itKey", e)
                } finally {
                    // Runs even if the conversion failed; with any mode other than IMMEDIATE, the
                    // change stays in memory until a later `isEmpty` call.
                    if (commitMode == ASN1Item.IMMEDIATE) {
                        isEmpty()
                    }
                    SealLog.logInfo("\$FSDS6\$ - $itKey")
                }
            }

            StorageCache.getInstance().enqueue(callback, CacheTask(augmenters, key, wrapper))
        } catch (e: Exception) {
            SealLog.logError("\$FSDS4\$", e)
            val tag = ErrorTag.value
            SealDefaultLogger.logErrorMessage(decryptString(tag.encrypted, tag.key), e)
        } finally {
            SealLog.logInfo("\$FSDS5\$$key")
            lock.writeLock().unlock()
        }
    }

    /**
     * Overwrites the whole file with `cache`'s JSON text; returns false after logging any
     * exception.
     */
    override fun isEmpty(): Boolean {
        try {
            FileOutputStream(file).use { fos ->
                OutputStreamWriter(fos).use { writer ->
                    writer.write(cache.toString())
                    writer.flush()
                    SealLog.logInfo("\$FSDS7\$")
                }
            }
            return true
        } catch (e: Exception) {
            SealLog.logError("\$FSDS0\$", e)
            SealDefaultLogger.logException(e)
            return false
        }
    }

    override fun initialize() {
        SealLog.logInfo("\$FSDS11\$")
        val result = JSONObject()
        if (file.exists()) {
            //load file and cache
            try {
                FileInputStream(file).use { fis ->
                    BufferedReader(InputStreamReader(fis)).use { reader ->
                        val builder = StringBuilder()
                        // Lines are joined without separators, which is harmless for JSON because
                        // a raw newline cannot appear inside a JSON string.
                        var line: String? = reader.readLine()
                        while (line != null) {
                            builder.append(line)
                            line = reader.readLine()
                        }
                        cache = JSONObject(builder.toString())
                        for (key in cache.keys()) {
                            val holder = JSONObject()
                            holder.put(typeKey.toString(), StorageMode.RAW)
                            holder.put(valueKey.toString(), cache.get(key))
                            result.put(key, holder)
                        }
                        data.set(result)
                    }
                }
            } catch (e: Exception) {
                // On an unreadable or malformed file, both views are reset and the file is
                // deleted.
                clear()
                SealLog.logInfo("\$FSDS1\$")
                SealLog.logThrowable(e)
                SealDefaultLogger.logException(e)
            }
        } else {
            data.set(result)
        }
        // Set in every path, including after a failed load.
        initialized.set(true)
        SealLog.logInfo("\$FSDS12\$")
    }

    override fun clear() {
        SealLog.logInfo("\$FSDS10\$")
        data.set(JSONObject())
        cache = JSONObject()
        if (file.exists()) {
            val result = file.delete()
            if (!result) {
                SealLog.logInfo("\$FSDS2\$")
            }
        }
    }

    override fun getName(): String {
        // Different file paths yield different names.
        return CACHE_KEY_PREFIX.toString() + file.absolutePath
    }

    override fun handle(item: ASN1Item) {
        commitMode = item
    }

    override fun remove(key: String) {
        SealLog.logInfo("\$FSDS9\$ - $key")
        ensureLoaded()
        try {
            lock.writeLock().lock()
            // The removal is not written to disk here; the key stays in the file until the next
            // `isEmpty` write.
            data.get().remove(key)
            cache.remove(key)
        } finally {
            lock.writeLock().unlock()
        }
    }

    companion object {
        @JvmField
        val CACHE_KEY_PREFIX = LazyString(object : Any() {
            var seed = 0

            override fun toString(): String {
                seed = -2111265268
                val bytes = byteArrayOf(
                    1049435974.toByte(),
                    21161043.toByte(),
                    42052.toByte(),
                    4265043.toByte()
                )
                return String(bytes)
            }
        })
    }

}
