/*
 * Describes one licence photo slot: its position, label, tag, captured file path and upload state.
 * Visibility drives three derived display values, so flipping isVisibleOnScreen restyles the item
 * without other updates.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.R

data class MoovLicenceImageItemUIModel(
    val index: Int,
    @StringRes val labelTextResId: Int,
    val imageTag: String,
    var imagePath: String? = null,
    var isVisibleOnScreen: Boolean,
    var imageUploadState: MoovCompleteRegistrationState,
) : UIModel {

    val alpha get() = if (isVisibleOnScreen) 1f else 0.5f

    val photoDescriptionTextColor @AttrRes
    get() = if (isVisibleOnScreen) {
        R.attr.colorPrimary
    } else {
        R.attr.colorOnBackground
    }

    val previewItemBackground @DrawableRes
    get() = if (isVisibleOnScreen) {
        R.drawable.bg_purple_border
    } else {
        R.drawable.bg_photo_preview_item
    }

    /**
     * A photo counts as taken only because imagePath is non-null; the path itself is not checked.
     */
    fun isImageAvailable() = imagePath != null

    companion object {
        /**
         * List positions of the two sides, which MoovLicenceImageUIModel reads through getOrNull.
         */
        const val LICENCE_FRONT_SIDE = 0
        const val LICENCE_BACK_SIDE = 1
    }

}
