/*
 * Wraps a Moov alert in a GetirPrompt whose popup copies the alert's icon, title, message and
 * button texts. Both functions build the same prompt and differ only in parameter order.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

object MoovAlertToGetirPromptMapper {
    /**
     * The positive action goes in the second slot and the optional negative action in the third.
     * The first slot is fixed at 0 and the last at null.
     */
    fun mapToActionPopupPrompt(
        alert: MoovAlertUIModel,
        errorAction: Int,
        negativeAction: Int? = null
    ): GetirPrompt = GetirPrompt(
        0,
        errorAction,
        negativeAction,
        alert.run {
            Popup(
                iconUrl = iconUrl,
                title = title,
                message = message,
                positiveButton = PopupButton(positiveButton?.text),
                negativeButton = PopupButton(negativeButton?.text)
            )
        },
        null
    )

    /**
     * Takes the same inputs as mapToActionPopupPrompt with the alert last, so callers can pass it
     * as a trailing argument.
     */
    fun mapToGetirErrorActionPrompt(
        actionType: Int,
        negativeAction: Int? = null,
        alert: MoovAlertUIModel
    ): GetirPrompt = GetirPrompt(
        0,
        actionType,
        negativeAction,
        alert.run {
            Popup(
                iconUrl = iconUrl,
                title = title,
                message = message,
                positiveButton = PopupButton(positiveButton?.text),
                negativeButton = PopupButton(negativeButton?.text)
            )
        },
        null
    )
}
