/*
 * Optional error code, action, popup and toasts; all four must be passed explicitly, though each
 * may be null.
 */
package com.dorvano.getirtaxi.domain.model

import com.dorvano.getirtaxi.common.popup.Popup
import com.dorvano.getirtaxi.common.toast.Toast

data class TaxiPrompt(
    val errorCode: Int?,
    val errorAction: Int?,
    val popup: Popup?,
    val toasts: List<Toast>?
)
