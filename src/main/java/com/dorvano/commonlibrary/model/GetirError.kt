/*
 * Error details with every field nullable and defaulting to null, so any subset of fields can be
 * built with named arguments.
 */
package com.dorvano.commonlibrary.model

import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.toast.Toast

data class GetirError(
    val code: Int? = null,
    val error: String? = null,
    val errorAction: Int? = null,
    val message: String? = null,
    val popup: Popup? = null,
    val toastList: List<Toast>? = null,
    val errorType: ErrorType? = null
)
