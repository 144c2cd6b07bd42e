/*
 * Defines the contract for uploading a photo file together with its label, type and description.
 */
package com.dorvano.moov.camera.shared.domain.usecase

import com.dorvano.moov.camera.shared.domain.model.MoovUploadPhotoUIModel
import java.io.File
import kotlinx.coroutines.flow.Flow

interface UploadPhotoUseCase {
    /**
     * Results arrive as a flow, and each emitted item may be null.
     */
    fun upload(param: Param): Flow<MoovUploadPhotoUIModel?>

    data class Param(
        val file: File,
        val label: String,
        val imageType: String,
        val imageDescription: String
    )
}
