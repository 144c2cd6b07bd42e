package com.dorvano.moov.rental.impl.util

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelUiModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * UseCase to handle fake photo addition, either to the current photo slot or to all photo slots.
 *
 * @see MoovImageLabelUiModel for the photo state model
 */
class FakePhotoUseCase @Inject constructor() {

    /**
     * Provider interface for accessing photo state.
     */
    interface PhotoStateProvider {
        fun getPhotos(): List<MoovImageLabelUiModel>
        fun getPhotoById(photoId: String): MoovImageLabelUiModel?
        fun getPendingPhoto(): MoovImageLabelUiModel?
        fun getPendingSlot(): PhotoSlotInfo? = null
        fun putPhoto(imagePath: String, photoId: String, label: MoovImageLabelUiModel)
        fun markPhotoAdded(imagePath: String, photoId: String)
    }

    /**
     * Information about a photo slot
     */
    data class PhotoSlotInfo(
        val photoId: String,
        val label: MoovImageLabelUiModel
    )

    /**
     * Handles adding fake photos
     */
    fun handleFakePhotos(
        imagePath: String,
        addAll: Boolean,
        provider: PhotoStateProvider,
        scope: CoroutineScope
    ) {
        /**
         * The single-photo path runs synchronously on the caller's thread.
         */
        if (addAll) {
            handleAddAllFakePhotos(imagePath, provider, scope)
        } else {
            addFakePhoto(imagePath, provider)
        }
    }

    /**
     * Handles adding fake photos to all photo slots
     */
    private fun handleAddAllFakePhotos(
        imagePath: String,
        photoStateProvider: PhotoStateProvider,
        coroutineScope: CoroutineScope
    ) {
        photoStateProvider.getPhotos().forEach { photo ->
            val newImagePath = buildPhotoPath(imagePath, photo.stableId)

            // Each slot gets its own copy on the IO dispatcher, so copies run concurrently and can
            // finish in any order; this method returns before any slot is updated.
            coroutineScope.launch(Dispatchers.IO) {
                try {
                    // overwrite = true lets a repeated add-all replace the copies from an earlier
                    // run.
                    File(imagePath).copyTo(File(newImagePath), overwrite = true)
                    // Provider updates are posted to the main dispatcher, so the provider is only
                    // changed there and never from the IO thread.
                    coroutineScope.launch(Dispatchers.Main.immediate) {
                        photoStateProvider.putPhoto(newImagePath, photo.stableId, photo)
                        photoStateProvider.markPhotoAdded(newImagePath, photo.stableId)
                    }
                } catch (e: Exception) {
                    // Fall back to the original image when the copy fails
                    coroutineScope.launch(Dispatchers.Main.immediate) {
                        // On failure this slot points at the shared source file instead of a
                        // private copy.
                        photoStateProvider.putPhoto(imagePath, photo.stableId, photo)
                        photoStateProvider.markPhotoAdded(imagePath, photo.stableId)
                    }
                }
            }
        }
    }

    /**
     * Adds a fake photo to the current photo slot
     */
    private fun addFakePhoto(
        imagePath: String,
        photoStateProvider: PhotoStateProvider
    ) {
        // A pending photo takes precedence over a pending slot; if neither exists, nothing is
        // added.
        val photo = photoStateProvider.getPendingPhoto()
        if (photo != null) {
            photoStateProvider.putPhoto(imagePath, photo.stableId, photo)
            photoStateProvider.markPhotoAdded(imagePath, photo.stableId)
        } else {
            val slotInfo = photoStateProvider.getPendingSlot()
            if (slotInfo != null) {
                val photoId = slotInfo.photoId
                photoStateProvider.putPhoto(imagePath, photoId, slotInfo.label)
                photoStateProvider.markPhotoAdded(imagePath, photoId)
            }
        }
    }

    /**
     * Builds a photo file path
     */
    private fun buildPhotoPath(basePath: String, suffix: String): String {
        val file = File(basePath)
        val nameWithoutExt = file.nameWithoutExtension
        val extension = file.extension
        val parentDir = file.parent
        // For example, "/cache/shot.jpg" with suffix "front" becomes "/cache/shot_front.jpg".
        return File(parentDir, "${nameWithoutExt}_${suffix}.${extension}").absolutePath
    }
}
