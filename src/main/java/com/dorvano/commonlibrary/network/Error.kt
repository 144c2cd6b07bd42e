/*
 * Mutable error record; every field defaults to null except errorType, which each constructor call
 * must supply, even if as null.
 */
package com.dorvano.commonlibrary.network

import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.toast.Toast

data class Error(
    var code: Int? = null,
    var error: String? = null,
    var errorAction: Int? = null,
    var message: String? = null,
    var popup: Popup? = null,
    var toastList: List<Toast>? = null,
    var errorType: ErrorType?
)
