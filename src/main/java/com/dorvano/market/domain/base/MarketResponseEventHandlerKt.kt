/*
 * Converts network-layer result, popup and toast types into the PromptModel, DialogBO, ButtonBO
 * and ToastBO types of commonfeatures. toNetworkPromptModel drives the chain: it maps the popup
 * through toDialogBO, whose buttons go through toButtonBO, and maps each toast through toToastBO.
 * The BaseResponseModel variant copies its fields straight across.
 */
@file:JvmName("MarketResponseEventHandlerKt")

package com.dorvano.market.domain.base

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.DialogCountdownBO
import com.dorvano.commonfeatures.model.business.DialogCustomItemBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.commonlibrary.toast.Toast

fun BaseResponseModel.Result.toPromptModel(): PromptModel {
    return PromptModel(
        code,
        errorAction,
        dialog,
        toasts,
        error
    )
}

/**
 * A missing code or errorAction defaults to 0. A null popup or toast list stays null through the
 * safe calls and the nullable cast.
 */
fun Result.toNetworkPromptModel(): PromptModel {
    return PromptModel(
        code ?: 0,
        errorAction ?: 0,
        popup?.toDialogBO(),
        toasts?.map { it.toToastBO() } as ArrayList<ToastBO>?,
        error
    )
}

fun PopupButton.toButtonBO() = ButtonBO(text, textId, analyticsEvent, action, data)

/**
 * Null icon resource names become empty strings, and each missing button becomes a default
 * ButtonBO, so the dialog never holds a null button. customList is passed on through a cast,
 * without conversion.
 */
fun Popup.toDialogBO(): DialogBO = DialogBO(
    id = id,
    iconId = iconId,
    iconIdResource = iconIdResource ?: "",
    isFullScreen = isFullScreen,
    bigIconId = bigIconId,
    bigIconIdResource = bigIconIdResource ?: "",
    bigIconUrl = bigIconUrl,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    loadingFile = loadingFile,
    message = message,
    messageId = messageId,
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

    positiveButton = positiveButton?.toButtonBO() ?: ButtonBO(),
    negativeButton = negativeButton?.toButtonBO() ?: ButtonBO(),
    buttonWithBorder = buttonWithBorder?.toButtonBO() ?: ButtonBO(),

    customList = customList as ArrayList<DialogCustomItemBO>?,
    countdown = countdown
)

/**
 * A missing icon id becomes -1, and a missing priority becomes 0.
 */
fun Toast.toToastBO(): ToastBO {
    return ToastBO(
        iconId ?: -1,
        iconUrl,
        title,
        message,
        priority ?: 0
    )
}
