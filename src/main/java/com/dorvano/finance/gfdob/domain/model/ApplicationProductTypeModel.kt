/*
 * Carries the deeplinks for an application product type; the list starts empty.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ApplicationProductTypeModel(
    val deeplink: List<Uri> = emptyList(),
)
