/*
 * Data class wrapping only a list of URIs, empty by default.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SendIdentityCardImageModel(
    val deeplink: List<Uri> = emptyList()
)
