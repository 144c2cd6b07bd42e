/*
 * Holds a cancellation status with optional dialog content; every field is nullable, but showPopup
 * defaults to true rather than null.
 */
package com.dorvano.getirtaxi.domain.model.home

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirtaxi.domain.model.DialogContentDetail

@StabilityInferred(parameters = 1)
data class TaxiCancellationInfo constructor(
    val status: String? = null,
    val dialog: DialogContentDetail? = null,
    val showPopup: Boolean? = true
)
