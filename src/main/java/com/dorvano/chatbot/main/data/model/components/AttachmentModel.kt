/*
 * Describes one attachment parsed from JSON by Gson: each serialized name matches a JSON key,
 * every field is private and optional, and each getter returns its field unchanged, so a missing
 * key reads as null.
 */
package com.dorvano.chatbot.main.data.model.components

import com.google.gson.annotations.SerializedName

data class AttachmentModel(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("type")
    private val type: AttachmentTypeModel? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("thumbnailURL")
    private val thumbnailURL: String? = null,
    @SerializedName("fileName")
    private val fileName: String? = null,
    @SerializedName("fileSize")
    private val fileSize: String? = null,
    @SerializedName("duration")
    private val duration: String? = null,
    @SerializedName("objectKey")
    private val objectKey: String? = null
) {
    /**
     * Duration and file size are kept as the strings received, so any numeric use needs the caller
     * to parse them and handle null.
     */
    val durationValue: String? get() = duration

    val fileNameValue: String? get() = fileName

    val fileSizeValue: String? get() = fileSize

    val idValue: String? get() = id

    val objectKeyValue: String? get() = objectKey

    val thumbnailURLValue: String? get() = thumbnailURL

    val typeValue: AttachmentTypeModel? get() = type

    val urlValue: String? get() = url
}
