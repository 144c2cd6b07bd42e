/*
 * User actions passed to the pre-rent control handler: photo tap or delete by id, a fake photo by
 * path, and the button.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol

sealed interface PreRentControlEvent {
    data class OnPhotoClick(val photoId: String) :
        PreRentControlEvent

    data class OnPhotoDeleteClick(val photoId: String) :
        PreRentControlEvent

    data class OnAddFakePhoto(val imagePath: String, val addAll: Boolean = false) :
        PreRentControlEvent

    data object OnButtonClick : PreRentControlEvent
}
