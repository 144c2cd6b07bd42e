/*
 * Converts common-library network objects into this module's types: an Error becomes a TaxiError,
 * a Result becomes a TaxiPrompt, and popups are copied both ways between the common and taxi popup
 * classes. The popup mappers copy every listed field one for one, but each button is rebuilt from
 * its text alone, so anything else a button carries is lost on either trip.
 */
package com.dorvano.getirtaxi.common.extensions

import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.base.Result
import com.dorvano.getirtaxi.domain.model.TaxiPrompt
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.getirtaxi.common.popup.Popup
import com.dorvano.getirtaxi.common.popup.PopupButton
import com.dorvano.getirtaxi.common.toast.Toast

/**
 * Arguments are positional, so their order must match the TaxiError constructor. A null popup or
 * toast list stays null, each toast keeps only its icon URL and message, and a missing errorType
 * becomes ErrorType.General.
 */
fun Error.toTaxiError() = TaxiError(
    code,
    error,
    errorAction,
    message,
    popup?.toTaxiPopup(),
    toastList?.map { Toast(it.iconUrl, it.message) },
    errorType ?: ErrorType.General
)

/**
 * Copies the fields the taxi popup shares with the common popup; buttons keep only their text.
 */
private fun com.dorvano.commonlibrary.popup.Popup.toTaxiPopup() = Popup(
    id = id,
    iconId = iconId,
    isFullScreen = isFullScreen,
    bigIconId = bigIconId,
    bigIconUrl = bigIconUrl,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    message = message,
    title = title,
    spannableTitle = spannableTitle,
    isEditTextRequired = isEditTextRequired,
    isEditText = isEditText,
    doNotKnockStatus = doNotKnockStatus,
    dropOffEnabled = dropOffEnabled,
    dropOffStatus = dropOffStatus,
    isBottomSheet = isBottomSheet,
    bottomSheetLayout = bottomSheetLayout,
    editTextHint = editTextHint,
    doNotKnockCheckBoxText = doNotKnockCheckBoxText,
    dropOffCheckBoxText = dropOffCheckBoxText,
    positiveButton = positiveButton?.let { PopupButton(it.text) },
    negativeButton = negativeButton?.let { PopupButton(it.text) }
)

/**
 * Reverse of toTaxiPopup: copies the shared fields into a common popup; buttons keep only their text.
 */
fun Popup.toCommonPopup() = com.dorvano.commonlibrary.popup.Popup(
    id = id,
    iconId = iconId,
    isFullScreen = isFullScreen,
    bigIconId = bigIconId,
    bigIconUrl = bigIconUrl,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    message = message,
    title = title,
    spannableTitle = spannableTitle,
    isEditTextRequired = isEditTextRequired,
    isEditText = isEditText,
    doNotKnockStatus = doNotKnockStatus,
    dropOffEnabled = dropOffEnabled,
    dropOffStatus = dropOffStatus,
    isBottomSheet = isBottomSheet,
    bottomSheetLayout = bottomSheetLayout,
    editTextHint = editTextHint,
    doNotKnockCheckBoxText = doNotKnockCheckBoxText,
    dropOffCheckBoxText = dropOffCheckBoxText,
    positiveButton = positiveButton?.let { com.dorvano.commonlibrary.popup.PopupButton(it.text) },
    negativeButton = negativeButton?.let { com.dorvano.commonlibrary.popup.PopupButton(it.text) }
)

/**
 * Passes code, errorAction, popup and toasts through positionally with no conversion, unlike
 * toTaxiError, which maps its popup and toasts first.
 */
fun Result.toTaxiPrompt() = TaxiPrompt(code, errorAction, popup, toasts)
