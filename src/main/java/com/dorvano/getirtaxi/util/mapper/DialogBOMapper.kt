/*
 * Copies a popup model field by field into a new DialogBO for the shared dialog code; a null popup
 * maps to null.
 */
package com.dorvano.getirtaxi.util.mapper

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.getirtaxi.common.popup.Popup

object DialogBOMapper {
    /**
     * Values are copied as they are, with no defaults or checks, so whatever the popup holds,
     * including nulls, reaches the DialogBO.
     */
    fun map(dialogDM: Popup?): DialogBO? {
        return if (dialogDM == null) null else {
            DialogBO().apply {
                id = dialogDM.id
                iconId = dialogDM.iconId
                isFullScreen = dialogDM.isFullScreen
                bigIconId = dialogDM.bigIconId
                bigIconUrl = dialogDM.bigIconUrl
                iconUrl = dialogDM.iconUrl
                imageUrl = dialogDM.imageUrl
                message = dialogDM.message
                title = dialogDM.title
                spannableTitle = dialogDM.spannableTitle
                isEditTextRequired = dialogDM.isEditTextRequired
                isEditText = dialogDM.isEditText
                doNotKnockStatus = dialogDM.doNotKnockStatus
                dropOffEnabled = dialogDM.dropOffEnabled
                dropOffStatus = dialogDM.dropOffStatus
                isBottomSheet = dialogDM.isBottomSheet
                bottomSheetLayout = dialogDM.bottomSheetLayout
                editTextHint = dialogDM.editTextHint
                doNotKnockCheckBoxText = dialogDM.doNotKnockCheckBoxText
                dropOffCheckBoxText = dialogDM.dropOffCheckBoxText
                // Only the button text is copied, into button objects the DialogBO already holds
                // and that are used without a null check. A missing popup button leaves that text
                // null rather than removing the button.
                positiveButton.text = dialogDM.positiveButton?.text
                negativeButton.text = dialogDM.negativeButton?.text
            }
        }
    }
}
