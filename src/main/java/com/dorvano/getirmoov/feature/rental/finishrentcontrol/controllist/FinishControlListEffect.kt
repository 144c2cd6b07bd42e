/*
 * Lists the one-shot effects for the control list: showing a generic error or navigating to photo
 * upload.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist

sealed interface FinishControlListEffect {
    data class ShowGenericError(val throwable: Throwable) : FinishControlListEffect
    data object NavigateToPhotoUpload : FinishControlListEffect
}
