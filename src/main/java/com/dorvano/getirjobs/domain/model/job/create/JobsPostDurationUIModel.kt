/*
 * Holds two optional mutable integers, min and max, without Parcel support.
 */
package com.dorvano.getirjobs.domain.model.job.create

import com.dorvano.core.ui.model.UiModel

data class JobsPostDurationUIModel(
    var min: Int?,

    var max: Int?
) : UiModel
