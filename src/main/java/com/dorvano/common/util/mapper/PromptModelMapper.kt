/*
 * Maps PromptModel to GetirError or GetirPrompt, and GetirPrompt back to PromptModel. The dialog
 * is handed to DialogBOMapper and the toast list to ToastBOMapper.
 */
package com.dorvano.common.util.mapper

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType

object PromptModelMapper {

    fun toGetirError(prompt: PromptModel?): GetirError {
        // A null prompt still produces an error of type General, so callers always get a
        // GetirError.
        return if (prompt == null) {
            GetirError(errorType = ErrorType.General)
        } else {
            GetirError(code = prompt.code,
                    errorAction = prompt.errorAction,
                    popup = DialogBOMapper.toPopup(prompt.dialog),
                    toastList = ToastBOMapper.toToastList(prompt.toasts))
        }
    }

    fun toGetirPrompt(prompt: PromptModel?): GetirPrompt? {
        return prompt?.let {
            GetirPrompt(errorCode = it.code,
                    errorAction = it.errorAction,
                    popup = DialogBOMapper.toPopup(it.dialog),
                    toasts = ToastBOMapper.toToastList(it.toasts))
        }
    }

    fun toPromptModel(getirPrompt: GetirPrompt?): PromptModel? {
        return getirPrompt?.let {
            // A missing error code or action becomes 0. For example, a GetirPrompt with errorCode
            // null maps to code 0 and comes back as 0, not null.
            PromptModel(code = getirPrompt.errorCode ?: 0,
                    errorAction = getirPrompt.errorAction ?: 0,
                    dialog = DialogBOMapper.toDialogBO(getirPrompt.popup),
                    toasts = ToastBOMapper.toToastBOList(getirPrompt.toasts))
        }
    }
}
