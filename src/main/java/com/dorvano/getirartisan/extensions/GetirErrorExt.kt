/*
 * Turns a possibly null GetirError into a GetirPrompt that carries an error code, an action, a
 * popup and toasts. A missing error and a no-connection error each get a default popup built from
 * strings and a drawable fetched through resourceHelper, and any other error gets a default popup
 * only when it has neither a popup nor toasts.
 */
package com.dorvano.getirartisan.extensions

import com.dorvano.R
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.providers.resourceapi.ResourceHelper

/**
 * A null receiver skips the let block and falls through to the elvis branch, which gives code 0,
 * action 0, the generic error popup and null toasts.
 */
fun GetirError?.toGetirPrompt(resourceHelper: ResourceHelper): GetirPrompt =
        this?.let {
            if (it.errorType is ErrorType.Client.NoConnection) {
                // The error's own popup is kept if present; otherwise a one-button connection
                // popup with the network icon is built even when toasts exist, so both may reach
                // the caller.
                GetirPrompt(
                        errorCode = it.code.orZero(),
                        errorAction = it.errorAction.orZero(),
                        popup = it.popup ?: Popup(
                                positiveButton = PopupButton(
                                        text = resourceHelper.getString(R.string.gadialog_buttonOK)
                                ),
                                negativeButton = null,
                                message = resourceHelper.getString(R.string.gadialog_internetConnectionRequired),
                                iconId = resourceHelper.getDrawableId("toast_network")
                        ),
                        toasts = it.toastList
                )
            } else {
                // Null code and action become 0 through orZero, and the generic popup shows the
                // error's own text when it has one.
                GetirPrompt(
                        errorCode = it.code.orZero(),
                        errorAction = it.errorAction.orZero(),
                        // A generic popup is built only when the error carries neither a popup nor toasts
                        popup = if (it.popup != null || !it.toastList.isNullOrEmpty()) it.popup else Popup(
                                positiveButton = PopupButton(
                                        text = resourceHelper.getString(R.string.artisan_return_service_error_prompt_button_text)
                                ),
                                negativeButton = null,
                                message = it.error
                                        ?: resourceHelper.getString(R.string.gadialog_masterPassError)
                        ),
                        toasts = it.toastList
                )
            }
        } ?: GetirPrompt(
                errorCode = 0,
                errorAction = 0,
                popup = Popup(
                        positiveButton = PopupButton(
                                text = resourceHelper.getString(R.string.artisan_return_service_error_prompt_button_text)
                        ),
                        negativeButton = null,
                        message = resourceHelper.getString(R.string.gadialog_masterPassError)
                ),
                toasts = null
        )
