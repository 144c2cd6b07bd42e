/*
 * Bundles one optional experience result with footer text, two optional callbacks and an edit-mode
 * flag into a mutable UiModel.
 */
package com.dorvano.getirjobs.domain.model.profile

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.create.JobsExperienceUIModel

/**
 * Defaults give type 0, null result, callbacks and text, edit mode off.
 */
data class JobsExperienceItem(
    var type: Int = 0,
    var result: JobsExperienceUIModel? = null,
    var footerText: String? = null,
    var moreAction: ((JobsExperienceUIModel) -> Unit)? = null,
    var footerAction: (() -> Unit)? = null,
    var isInEditMode: Boolean = false
) : UiModel
