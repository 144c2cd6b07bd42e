/*
 * Pairs a page of title results with an optional callback that receives a title model.
 */
package com.dorvano.getirjobs.domain.model.job.post

data class JobsJobPostTitleResultItem(
    var result: JobsJobPostTitlePage?,
    var itemAction: ((JobsJobPostTitleUIModel) -> Unit)?
)
