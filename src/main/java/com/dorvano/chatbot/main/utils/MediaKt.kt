package com.dorvano.chatbot.main.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.compose.ui.graphics.asImageBitmap
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import java.util.UUID

/**
 * Turns picked or captured uris into chat media: the type from the mime type, the file name and
 * size from the content resolver, and for a video its length and first frame as thumbnail.
 */
fun buildChatMediaList(uris: List<Uri>, context: Context): List<ChatMediaUiModel> =
    uris.map { uri ->
        // Files written by the camera have no content type, so their extension is used instead.
        val mimeType = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            ?: ""
        val type = when {
            mimeType.startsWith("image/") -> MediaType.IMAGE
            mimeType.startsWith("video/") -> MediaType.VIDEO
            mimeType == "application/pdf" -> MediaType.PDF
            else -> MediaType.UNKNOWN
        }
        var fileName: String? = null
        var size: String? = null
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex != -1) fileName = cursor.getString(nameIndex)
                if (sizeIndex != -1) size = cursor.getString(sizeIndex)
            }
        }
        var media = ChatMediaUiModel(
            id = UUID.randomUUID().toString(),
            fileUri = uri,
            type = type,
            size = size,
            fileName = fileName
        )
        if (type == MediaType.VIDEO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                media = media.copy(
                    duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull(),
                    thumbnail = retriever.frameAtTime?.asImageBitmap()
                )
            } finally {
                retriever.release()
            }
        }
        media
    }
