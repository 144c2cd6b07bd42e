/*
 * Converts between Popup and DialogBO in both directions. Both methods copy the same twenty
 * display fields by name and carry each of the three buttons as its text only, and both return
 * null for null input. toDialogBO starts from a default DialogBO, sets its fields, and writes into
 * the button objects that object already holds. toPopup builds new PopupButton objects and passes
 * everything to the Popup constructor, so the two methods treat buttons differently even though
 * they map the same data.
 */
package com.dorvano.common.util.mapper

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton

object DialogBOMapper {

    fun toDialogBO(popup: Popup?): DialogBO? {
        return popup?.let {
            val dialogBO = DialogBO()
            // A null id becomes the empty string, so a Popup with id null comes back from a round
            // trip through DialogBO with id "" rather than null.
            dialogBO.id = popup.id ?: ""
            dialogBO.iconId = popup.iconId
            dialogBO.isFullScreen = popup.isFullScreen
            dialogBO.bigIconId = popup.bigIconId
            dialogBO.bigIconUrl = popup.bigIconUrl
            dialogBO.iconUrl = popup.iconUrl
            dialogBO.imageUrl = popup.imageUrl
            dialogBO.message = popup.message
            dialogBO.title = popup.title
            dialogBO.spannableTitle = popup.spannableTitle
            dialogBO.isEditTextRequired = popup.isEditTextRequired
            dialogBO.isEditText = popup.isEditText
            dialogBO.doNotKnockStatus = popup.doNotKnockStatus
            dialogBO.dropOffEnabled = popup.dropOffEnabled
            dialogBO.dropOffStatus = popup.dropOffStatus
            dialogBO.isBottomSheet = popup.isBottomSheet
            dialogBO.bottomSheetLayout = popup.bottomSheetLayout
            dialogBO.editTextHint = popup.editTextHint
            dialogBO.doNotKnockCheckBoxText = popup.doNotKnockCheckBoxText
            dialogBO.dropOffCheckBoxText = popup.dropOffCheckBoxText
            // The DialogBO's existing button objects are kept and only their text is overwritten,
            // so any other state they hold stays as DialogBO() set it. A missing source button
            // still writes null text instead of skipping the assignment.
            val positiveButton = dialogBO.positiveButton
            positiveButton.text = popup.positiveButton?.text
            val negativeButton = dialogBO.negativeButton
            negativeButton.text = popup.negativeButton?.text
            val buttonWithBorder = dialogBO.buttonWithBorder
            buttonWithBorder.text = popup.buttonWithBorder?.text
            dialogBO
        }
    }

    fun toPopup(popup: DialogBO?): Popup? {
        return popup?.let {
            // Every Popup gets all three buttons; a missing DialogBO button yields a PopupButton
            // whose text is null rather than no button at all.
            val positiveButton = PopupButton(popup.positiveButton?.text)
            val negativeButton = PopupButton(popup.negativeButton?.text)
            val buttonWithBorder = PopupButton(popup.buttonWithBorder?.text)
            Popup(
                    id = popup.id,
                    iconId = popup.iconId,
                    isFullScreen = popup.isFullScreen,
                    bigIconId = popup.bigIconId,
                    bigIconUrl = popup.bigIconUrl,
                    iconUrl = popup.iconUrl,
                    imageUrl = popup.imageUrl,
                    message = popup.message,
                    title = popup.title,
                    spannableTitle = popup.spannableTitle,
                    isEditTextRequired = popup.isEditTextRequired,
                    isEditText = popup.isEditText,
                    doNotKnockStatus = popup.doNotKnockStatus,
                    dropOffEnabled = popup.dropOffEnabled,
                    dropOffStatus = popup.dropOffStatus,
                    isBottomSheet = popup.isBottomSheet,
                    bottomSheetLayout = popup.bottomSheetLayout,
                    editTextHint = popup.editTextHint,
                    doNotKnockCheckBoxText = popup.doNotKnockCheckBoxText,
                    dropOffCheckBoxText = popup.dropOffCheckBoxText,
                    positiveButton = positiveButton,
                    negativeButton = negativeButton,
                    buttonWithBorder = buttonWithBorder
            )
        }
    }
}
