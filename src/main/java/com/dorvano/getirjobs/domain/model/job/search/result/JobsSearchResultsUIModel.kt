/*
 * Wraps a nullable list of search-result rows as a UI model.
 */
package com.dorvano.getirjobs.domain.model.job.search.result

import com.dorvano.core.ui.model.UiModel

data class JobsSearchResultsUIModel(
    val list: List<JobsSearchResultItem>?
) : UiModel
