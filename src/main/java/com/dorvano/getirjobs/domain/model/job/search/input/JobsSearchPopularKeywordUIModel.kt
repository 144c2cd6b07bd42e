/*
 * Exposes a possibly null list of popular keyword items as a UiModel.
 */
package com.dorvano.getirjobs.domain.model.job.search.input

import com.dorvano.core.ui.model.UiModel

data class JobsSearchPopularKeywordUIModel(
    val list: List<JobsSearchPopularKeywordItem>?
) : UiModel
