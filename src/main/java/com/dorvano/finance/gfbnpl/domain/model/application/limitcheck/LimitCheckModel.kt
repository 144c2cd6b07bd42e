/*
 * Carries a limit amount as an optional string that defaults to null.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.limitcheck

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class LimitCheckModel(
    val limitAmount: String? = null
)
