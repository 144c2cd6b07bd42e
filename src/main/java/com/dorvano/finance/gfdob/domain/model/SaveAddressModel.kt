/*
 * Wraps a single nullable address identifier, defaulting to null.
 */
package com.dorvano.finance.gfdob.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SaveAddressModel(
    val selectedAddressUuid: String? = null
)
