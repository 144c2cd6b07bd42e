/*
 * Holds one nullable benefit text as a UiModel.
 */
package com.dorvano.getirjobs.domain.model.job.benefit

import com.dorvano.core.ui.model.UiModel

data class JobsSideBenefitUIModel(
        val text: String?
) : UiModel
