/*
 * Immutable result values: three flags defaulting to false, two nullable strings defaulting to
 * null, and an initially empty list of URIs.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class OtpVerifyModel(
    val storeRegistrationAttempt: Boolean = false,
    val getirFinanceSessionToken: String? = null,
    val verified: Boolean = false,
    val token: String? = null,
    val deeplink: List<Uri> = emptyList(),
    val shouldRedirectToBNPL: Boolean = false
)
