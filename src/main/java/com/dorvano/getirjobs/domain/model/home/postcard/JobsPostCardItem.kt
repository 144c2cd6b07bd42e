/*
 * Pairs one nullable job post model with three optional callbacks, each taking a
 * JobsJobPostUIModel.
 */
package com.dorvano.getirjobs.domain.model.home.postcard

import com.dorvano.getirjobs.domain.model.job.post.JobsJobPostUIModel

data class JobsPostCardItem(
    var result: JobsJobPostUIModel?,
    var applyClickListener: ((JobsJobPostUIModel) -> Unit)?,
    var itemClickListener: ((JobsJobPostUIModel) -> Unit)?,
    var profilePhotoClickListener: ((JobsJobPostUIModel) -> Unit)?
)
