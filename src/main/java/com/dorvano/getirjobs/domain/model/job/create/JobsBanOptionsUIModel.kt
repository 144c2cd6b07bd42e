/*
 * Wraps an optional list of ban options as one UI model.
 */
package com.dorvano.getirjobs.domain.model.job.create

import com.dorvano.core.ui.model.UiModel

data class JobsBanOptionsUIModel(
    var list: List<JobsBanOptionUIModel>?
) : UiModel
