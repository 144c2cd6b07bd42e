/*
 * Holds one search-result row: an optional job post, optional empty-list info, a row-type
 * constant, and optional callbacks for new-post, item and profile-photo actions.
 */
package com.dorvano.getirjobs.domain.model.job.search.result

import com.dorvano.getirjobs.domain.model.empty.JobsEmptyListInfo
import com.dorvano.getirjobs.domain.model.job.post.JobsJobPostUIModel

data class JobsSearchResultItem(
    var result: JobsJobPostUIModel?,
    var emptyListInfo: JobsEmptyListInfo?,
    @JobsSearchResultRowType
    var rowType: Int = JobsSearchResultRowType.ITEM_VIEW,
    var newJobPostAction: (() -> Unit)?,
    var itemAction: ((JobsJobPostUIModel) -> Unit)?,
    var profilePhotoAction: ((JobsJobPostUIModel) -> Unit)?
)
