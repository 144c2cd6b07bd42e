/*
 * A NetworkException that carries a ToastUI; unlike PopupException, errorAction has no default and
 * must be passed.
 */
package com.dorvano.moov.core.api.base

import com.dorvano.moov.core.api.ToastUI

data class ToastException(
    val toast: ToastUI,
    override val errorAction: Int,
    override val hasUserFriendlyMessage: Boolean = true,
    override val code: Int,
    override val message: String,
) : NetworkException()
