/*
 * Wraps a nullable list of side benefits as one UI model.
 */
package com.dorvano.getirjobs.domain.model.job.create

import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel

@Keep
data class JobsSideBenefitsUIModel(
    var list: List<JobsSideBenefitUIModel>?
) : UiModel
