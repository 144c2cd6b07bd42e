/*
 * Converts an upload reply into the UI model. It returns null when the reply has no photo data,
 * and otherwise replaces each missing field with an empty string.
 */
@file:JvmName("MoovUploadPhotoResponseKt")

package com.dorvano.moov.camera.impl.data.model

import com.dorvano.moov.camera.shared.domain.model.MoovUploadPhotoUIModel

fun MoovUploadPhotoResponse.toUiModel(): MoovUploadPhotoUIModel? {
    val photo = data
    return photo?.let { photo ->
        MoovUploadPhotoUIModel(
            createdAt = photo.createdAt.orEmpty(),
            file = photo.file.orEmpty(),
            id = photo.id.orEmpty(),
            imageType = photo.imageType.orEmpty(),
            label = photo.label.orEmpty(),
        )
    }
}
