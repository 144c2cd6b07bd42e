/*
 * Uploaded photo fields as strings, built from the upload response by toUiModel.
 */
package com.dorvano.moov.camera.shared.domain.model

data class MoovUploadPhotoUIModel(
    val createdAt: String,
    val file: String,
    val id: String,
    val imageType: String,
    val label: String
)
