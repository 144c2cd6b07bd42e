/*
 * Holds the message text for each PIN validation failure as immutable data; only newAndOldPassSame
 * may be null.
 */
package com.misalix.gfsdk.api.component.util

import androidx.compose.runtime.Immutable

@Immutable
data class FibaPinValidationErrorMessages(
    val pasSequential: String,
    val passRepeat: String,
    val passContainsBirthday: String,
    val passContainsTckn: String,
    val passContainsPhoneNumber: String,
    val passDifferent: String,
    val passLength: String,
    val newAndOldPassSame: String?
)
