/*
 * Carries the redirect decision with private fields behind getters; defaults let it be built with
 * no arguments, giving null parameters and no deeplinks.
 */
package com.dorvano.finance.getirfinance.domain.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Decide redirect domain model
 */
@StabilityInferred(parameters = 0)
data class DecideRedirectModel(
    private val parameters: ParametersModel? = null,
    private val deeplink: List<Uri> = emptyList()
) {
    val parametersValue: ParametersModel?
        get() = parameters

    val deeplinkUris: List<Uri>
        get() = deeplink
}
