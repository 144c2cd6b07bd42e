/*
 * Holds one side benefit as a nullable id and name for display.
 */
package com.dorvano.getirjobs.domain.model.job.create

import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel

@Keep
data class JobsSideBenefitUIModel(
    var id: Int?,
    var name: String?
) : UiModel
