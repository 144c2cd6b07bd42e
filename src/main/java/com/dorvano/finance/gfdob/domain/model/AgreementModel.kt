/*
 * Describes an agreement by optional text and url, plus a url list defaulting to empty.
 */
package com.dorvano.finance.gfdob.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AgreementModel(
    val text: String? = null,
    val url: String? = null,
    val urls: List<String> = emptyList(),
)
