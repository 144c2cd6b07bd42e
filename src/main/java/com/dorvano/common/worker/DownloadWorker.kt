/*
 * A WorkManager worker that downloads the URL given as the "cachedKey" input and writes its bytes
 * to a cache file. Any exception while parsing the URL, connecting or copying makes the worker
 * return Result.failure(). Otherwise it returns Result.success().
 */
package com.dorvano.common.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltario.extensions.ignoreException
import java.io.File
import java.net.URL
import java.net.URLConnection
import kotlin.io.use

class DownloadWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        try {
            val cachedKey = inputData.getString("cachedKey")
            val fileType = inputData.getString("fileType")
            val url = URL(cachedKey)
            val connection = url.openConnection() as URLConnection
            connection.connect()

            val inputStream = connection.getInputStream()
            // The path is the cache directory string with "fileType" appended directly and no
            // separator. Identical fileType values write to the same file.
            File(context.cacheDir.toString() + fileType).outputStream().use { output ->
                val bytes = ByteArray(4 * 1024)
                var read = inputStream.read(bytes)
                // read returns -1 at the end of the stream, so any count of 0 or less ends the
                // copy.
                while (read > 0) {
                    output.write(bytes, 0, read)
                    read = inputStream.read(bytes)
                }
                output.flush()
            }
        } catch (e: Exception) {
            e.ignoreException()
            return Result.failure()
        }
        return Result.success()
    }
}
