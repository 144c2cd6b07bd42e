/*
 * Tracks licence photo slots and which one is shown, changing the item objects in place. Every
 * lookup scans the list and takes the first match, so list order decides which slot is current or
 * next.
 */
package com.dorvano.getirmoov.domain.model.completeregistration

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovLicenceImageUIModel(
    val list: List<MoovLicenceImageItemUIModel>,
) : UIModel {

    private val nextImageItem: MoovLicenceImageItemUIModel?
        get() = list.find { !it.isImageAvailable() }

    val currentItem: MoovLicenceImageItemUIModel?
        get() = list.find { it.isVisibleOnScreen }

    fun getNextItemIfAvailable(): MoovLicenceImageItemUIModel? {
        return nextImageItem.also {
            // Hides the first visible slot, then shows the next one without a photo; once every
            // photo is taken, all slots end up hidden and null is returned.
            currentItem?.isVisibleOnScreen = false
            it?.isVisibleOnScreen = true
        }
    }

    /**
     * Assumes the front side is at index 0; a shorter list gives false.
     */
    fun isLicenceFrontImageAvailable() = list.getOrNull(MoovLicenceImageItemUIModel.LICENCE_FRONT_SIDE)?.isImageAvailable() ?: false

    fun isLicenceBackImageAvailable() = list.getOrNull(MoovLicenceImageItemUIModel.LICENCE_BACK_SIDE)?.isImageAvailable() ?: false

    fun setAllPhotosState(state: MoovCompleteRegistrationState) {
        list.forEach {
            it.imageUploadState = state
        }
    }

    fun isAllPhotosTaken(): Boolean {
        return list.all { it.isImageAvailable() }
    }

    fun setVisibleFirstAvailableItem() {
        if (currentItem?.isVisibleOnScreen == true) return
        list.find { !it.isImageAvailable() }?.apply {
            isVisibleOnScreen = true
        }
    }

    fun setItemVisibleOnScreen(
        itemUIModel: MoovLicenceImageItemUIModel,
    ) = list.forEach {
        it.isVisibleOnScreen = it == itemUIModel
    }

}
