/*
 * Wraps an optional list of account types as one UI model.
 */
package com.dorvano.getirjobs.domain.model.job.create

import com.dorvano.core.ui.model.UiModel

data class JobsAccountTypesUIModel(
    var list: List<JobsAccountTypeUIModel>?
) : UiModel
