/*
 * Wraps a nullable list of side benefit models as one UiModel.
 */
package com.dorvano.getirjobs.domain.model.job.benefit

import com.dorvano.core.ui.model.UiModel

data class JobsSideBenefitListUIModel(
        val list: List<JobsSideBenefitUIModel>?
) : UiModel
