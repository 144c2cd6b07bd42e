/*
 * Holds one working type as a nullable id and name for display.
 */
package com.dorvano.getirjobs.domain.model.job.create

import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel

@Keep
data class JobsWorkingTypeUIModel(
    var id: Int?,
    var name: String?
) : UiModel
