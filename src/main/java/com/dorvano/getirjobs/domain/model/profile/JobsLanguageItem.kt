/*
 * Models one profile language row for UI lists, with an optional language value, footer text,
 * click callbacks and an edit-mode flag.
 */
package com.dorvano.getirjobs.domain.model.profile

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.create.JobsLanguageUIModel

/**
 * Every field is a mutable var with a default, and the generated equals compares the two callback
 * lambdas by reference.
 */
data class JobsLanguageItem(
    var type: Int = 0,
    var result: JobsLanguageUIModel? = null,
    var footerText: String? = null,
    var moreAction: ((JobsLanguageUIModel) -> Unit)? = null,
    var footerAction: (() -> Unit)? = null,
    var isInEditMode: Boolean = false
) : UiModel
