package com.dorvano.chatbot.main.domain.model

import android.net.Uri
import android.os.Parcelable
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.parcelize.Parcelize

/**
 * Only id and type are required. URLs, file, thumbnail, duration, size, key and status default to
 * null until known.
 */
@Parcelize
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
) : Parcelable
