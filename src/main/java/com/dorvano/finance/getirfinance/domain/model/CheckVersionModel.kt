/*
 * Holds the version-check result; its constructor fields are private, so callers read them only
 * through the two getters below.
 */
package com.dorvano.finance.getirfinance.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Check version domain model
 */
@StabilityInferred(parameters = 0)
data class CheckVersionModel(
    private val needUpdate: Boolean,
    private val message: VersionMessage?
) {
    val isNeedUpdate: Boolean
        get() = needUpdate

    val messageValue: VersionMessage?
        get() = message
}
