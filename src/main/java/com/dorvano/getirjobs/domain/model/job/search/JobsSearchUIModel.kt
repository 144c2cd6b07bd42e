/*
 * Pairs a search result page's pagination state with its job post list; either part may be null.
 */
package com.dorvano.getirjobs.domain.model.job.search

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.post.JobsJobPostListUIModel
import com.dorvano.getirjobs.domain.model.pagination.JobsPaginationUIModel

data class JobsSearchUIModel(
    val paginationUIModel: JobsPaginationUIModel?,
    val postListUIModel: JobsJobPostListUIModel?
) : UiModel
