/*
 * Wraps a read-only nullable list of job posts as one UI model.
 */
package com.dorvano.getirjobs.domain.model.job.post

import com.dorvano.core.ui.model.UiModel

data class JobsJobPostListUIModel(
    val list: List<JobsJobPostUIModel>?
) : UiModel
