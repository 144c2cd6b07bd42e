package com.dorvano.moov.core.api.base

import com.dorvano.moov.core.api.ToastUI

/**
 * Unlike PopupException, errorAction has no default; only hasUserFriendlyMessage defaults to true.
 */
data class ToastException(
    val toast: ToastUI,
    private val errorAction: Int,
    private val hasUserFriendlyMessage: Boolean = true,
    private val code: Int,
    override val message: String,
) : NetworkException() {
    override fun getCode() = code
    override fun getErrorAction() = errorAction
    override fun hasUserFriendlyMessage() = hasUserFriendlyMessage
}
