package com.dorvano.getirjobs.domain.model.job.create

import androidx.annotation.Keep
import com.dorvano.core.domain.model.UiModel

@Keep
data class JobsSideBenefitUIModel(
    var id: Int?,
    var name: String?
) : UiModel
