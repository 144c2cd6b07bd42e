/*
 * PDF metadata with a thumbnail and a human-readable size.
 */
package com.dorvano.chatbot.main.domain.model

import android.graphics.Bitmap

data class PdfData(
    val name : String,
    val size: Long,
    val thumbnail : Bitmap
)
{
    val formattedSize: String
        get() = formatSize(size)

    fun formatSize(size: Long?): String {
        if (size == null) return "Unknown size"
        // Integer division truncates, so 2048 gives 2 KB and 1,572,864 gives 1 MB; the largest
        // nonzero unit is chosen.
        val kilobytes = size / 1024
        val megabytes = kilobytes / 1024

        return when {
            megabytes > 0 -> "$megabytes MB"
            kilobytes > 0 -> "$kilobytes KB"
            else -> "$size bytes"
        }
    }
}
