/*
 * Pairs an optional navigation code with URIs; being a plain class, instances compare by identity.
 */
package com.dorvano.finance.gfdob.domain.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ProductInterruptedModel(
    val navigationCode: Int? = null,
    val deeplink: List<Uri> = emptyList()
)
