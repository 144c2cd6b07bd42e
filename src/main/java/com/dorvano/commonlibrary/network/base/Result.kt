/*
 * Holds an optional code, error text, action, message, popup and toast list, each defaulting to
 * null.
 */
package com.dorvano.commonlibrary.network.base

import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.toast.Toast

data class Result(
    val code: Int? = null,
    val error: String? = null,
    val errorAction: Int? = null,
    val message: String? = null,
    val popup: Popup? = null,
    val toasts: List<Toast>? = null
)
