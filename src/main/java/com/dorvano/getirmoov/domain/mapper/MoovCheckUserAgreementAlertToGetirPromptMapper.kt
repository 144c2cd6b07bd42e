/*
 * Builds a generic prompt from an already mapped user agreement model, so shared popup code can
 * show it, and passes the caller's action ids through unchanged.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirmoov.domain.model.rental.MoovCheckUserAgreementUIModel

object MoovCheckUserAgreementAlertToGetirPromptMapper {
    fun toGetirPrompt(
        uiModel: MoovCheckUserAgreementUIModel,
        positiveAction: Int?,
        negativeAction: Int?,
    ): GetirPrompt {
        // Both buttons are always created, even when the alert is null. In that case the title,
        // message and both button texts are null.
        return GetirPrompt(
            0,
            errorAction = positiveAction,
            negativeAction = negativeAction,
            popup = Popup(
                title = uiModel.alert?.title,
                message = uiModel.alert?.messageHtml,
                iconUrl = uiModel.htmlContent,
                positiveButton = PopupButton(
                    text = uiModel.alert?.positiveButton?.text,
                ),
                negativeButton = PopupButton(
                    text = uiModel.alert?.negativeButton?.text,
                ),
            ),
            null,
        )
    }
}
