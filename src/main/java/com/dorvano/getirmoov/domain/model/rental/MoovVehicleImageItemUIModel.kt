/*
 * Models one vehicle photo slot: its label, whether it is required, the image path and its upload
 * state. The mutable visibility flag sets the alpha, text colour attribute and background drawable
 * returned below.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.R
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState

data class MoovVehicleImageItemUIModel(
    val index: Int,
    val labelKey: String,
    val labelText: String,
    val iconUrl: String,
    val required: Boolean,
    var imagePath: String?,
    val imageKey: String,
    var isVisibleOnScreen: Boolean,
    var imageUploadState: MoovPhotoUploadState,
    val additionalLabelInformation: String,
    val additionalLabelInformationIcon: String
) : UIModel {
    /**
     * Slots not visible on screen are drawn at half opacity.
     */
    fun getAlpha() = if (isVisibleOnScreen) 1f else 0.5f
    fun getPhotoDescriptionTextColor() =
        if (isVisibleOnScreen) R.attr.colorPrimary else R.attr.colorOnBackground

    fun getPreviewItemBackground() =
        if (isVisibleOnScreen) R.drawable.bg_purple_border else R.drawable.bg_photo_preview_item

    /**
     * Only checks the path, not whether the upload has finished.
     */
    fun isImageAvailable() = imagePath != null
}
