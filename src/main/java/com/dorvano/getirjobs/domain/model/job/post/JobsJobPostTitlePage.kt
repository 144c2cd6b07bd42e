/*
 * Models the rows of a job post title list as a sealed type with an item row and a header row,
 * each wrapping a JobsJobPostTitleUIModel. getItem unwraps either kind.
 */
package com.dorvano.getirjobs.domain.model.job.post

sealed class JobsJobPostTitlePage {
    data class JobsJobPostTitlePageUIModel(val item: JobsJobPostTitleUIModel) : JobsJobPostTitlePage()
    data class JobsJobPostTitlePageHeader(val item: JobsJobPostTitleUIModel) : JobsJobPostTitlePage()

    companion object {
        fun getItem(jobPostTitlePage: JobsJobPostTitlePage): JobsJobPostTitleUIModel {
            // This when has no else branch and covers every sealed subclass, so adding a new
            // subclass stops it compiling until a branch is added.
            return when (jobPostTitlePage) {
                is JobsJobPostTitlePageUIModel -> jobPostTitlePage.item
                is JobsJobPostTitlePageHeader -> jobPostTitlePage.item
            }
        }
    }
}
