/*
 * Bundles one optional school result with footer text, two optional callbacks and an edit-mode
 * flag into a mutable UiModel.
 */
package com.dorvano.getirjobs.domain.model.profile

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.create.JobsSchoolUIModel

/**
 * moreAction takes a JobsSchoolUIModel; footerAction takes no argument.
 */
data class JobsEducationItem(
    var type: Int = 0,
    var result: JobsSchoolUIModel? = null,
    var footerText: String? = null,
    var moreAction: ((JobsSchoolUIModel) -> Unit)? = null,
    var footerAction: (() -> Unit)? = null,
    var isInEditMode: Boolean = false
) : UiModel
