/*
 * Wraps each PDF source in an inline value class under one sealed type; toByteArray reads bytes
 * for the ByteArray, File and Stream cases and returns null for Uri and Asset.
 */
package com.dorvano.finance.gfcomponents.components.document

import androidx.compose.runtime.Stable
import java.io.InputStream

@Stable
sealed interface PdfContent {
    @Stable @JvmInline value class Uri(val value: android.net.Uri) : PdfContent
    @Stable @JvmInline value class Stream(val value: InputStream) : PdfContent
    @Stable @JvmInline value class File(val value: java.io.File) : PdfContent
    @Stable @JvmInline value class Asset(val value: String) : PdfContent
    @Stable @JvmInline value class ByteArray(val value: kotlin.ByteArray) : PdfContent
}

internal fun PdfContent.toByteArray(): ByteArray? {
    return when (this) {
        is PdfContent.ByteArray -> this.value
        is PdfContent.File -> this.value.readBytes()
        is PdfContent.Stream -> this.value.readBytes()
        else -> null
    }
}
