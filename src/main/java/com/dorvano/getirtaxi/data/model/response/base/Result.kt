/*
 * Describes a response outcome: code, error and action, message, plus an optional popup and
 * toasts; every field defaults to null.
 */
package com.dorvano.getirtaxi.data.model.response.base

import com.dorvano.getirtaxi.common.popup.Popup
import com.dorvano.getirtaxi.common.toast.Toast

data class Result(
    val code: Int? = null,
    val error: String? = null,
    val errorAction: Int? = null,
    val message: String? = null,
    val popup: Popup? = null,
    val toasts: List<Toast>? = null
)
