/*
 * Maps network error and result types onto the app's error and prompt models, copying fields one
 * to one.
 */
package com.dorvano.commonlibrary.extensions

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.base.Result

/**
 * Arguments are positional, so their order follows the error model's constructor.
 */
fun Error.toGetirError(): GetirError = GetirError(
    code, error, errorAction, message, popup, toastList, errorType
)
fun Result.toGetirPrompt(): GetirPrompt = GetirPrompt(
    errorCode = code,
    errorAction = errorAction,
    popup = popup,
    toasts = toasts
)
fun GetirError.toGetirPromptFromError(): GetirPrompt = GetirPrompt(
    errorCode = this.code ?: 0,
    errorAction = this.errorAction ?: 0,
    popup = this.popup,
    toasts = toastList
)
