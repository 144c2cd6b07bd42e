/*
 * Wraps a nullable list of working types as one UI model.
 */
package com.dorvano.getirjobs.domain.model.job.create

import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel

@Keep
data class JobsWorkingTypesUIModel(
    var list: List<JobsWorkingTypeUIModel>?
) : UiModel
