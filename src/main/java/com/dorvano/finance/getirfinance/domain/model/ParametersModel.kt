/*
 * Wraps the single store-registration flag that DecideRedirectMapper derives, exposing it
 * read-only through the getter below.
 */
package com.dorvano.finance.getirfinance.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Parameters domain model
 */
@StabilityInferred(parameters = 1)
data class ParametersModel(
    private val storeRegistrationAttemptUuid: Boolean
) {
    val isStoreRegistrationAttemptUuidSet: Boolean
        get() = storeRegistrationAttemptUuid
}
