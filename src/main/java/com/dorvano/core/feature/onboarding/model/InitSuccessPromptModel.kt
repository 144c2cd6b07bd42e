/*
 * Bundles an init result with an optional prompt and boolean flags; only the init data is
 * required, since the prompt defaults to null and every flag to false.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.InitDTO

/**
 * As a data class, two instances are equal only when all six fields match.
 */
data class InitSuccessPromptModel(
    val initDTO: InitDTO,
    val promptModel: PromptModel? = null,
    val isForceUpdate: Boolean = false,
    val isRestartedDueToInvalidBaseUrlCache: Boolean = false,
    val shouldShowMaintenance: Boolean = false,
    val shouldLogout: Boolean = false,
)
