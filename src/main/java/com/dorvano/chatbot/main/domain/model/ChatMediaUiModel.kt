/*
 * Parcelable UI model for one chat attachment, carrying its URLs, local Uri, media type, optional
 * thumbnail and upload status; @Parcelize generates the parcel code, and ImageBitmapParceler
 * handles the thumbnail.
 */
package com.dorvano.chatbot.main.domain.model

import android.net.Uri
import android.os.Parcelable
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<ImageBitmap?, ImageBitmapParceler>()
data class ChatMediaUiModel(
    val id: String,
    val uploadUrl: String? = null,
    val displayUrl: String? = null,
    val fileUri: Uri? = null,
    val type: MediaType,
    val thumbnail: ImageBitmap? = null,
    val duration: Long? = null,
    val size: String? = null,
    val fileName: String? = null,
    val objectKey: String? = null,
    val status: AttachmentStatus? = null,
) : Parcelable {
    // Read-only getters that return the matching constructor properties unchanged.
    val typeValue: MediaType get() = type
    val displayUrlValue: String? get() = displayUrl
    val fileUriValue: Uri? get() = fileUri
    val thumbnailValue: ImageBitmap? get() = thumbnail
    val statusValue: AttachmentStatus? get() = status
    val fileNameValue: String? get() = fileName
    val durationValue: Long? get() = duration
    val sizeValue: String? get() = size
    val objectKeyValue: String? get() = objectKey
}
