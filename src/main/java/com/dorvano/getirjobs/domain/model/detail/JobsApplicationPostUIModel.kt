/*
 * Carries a nullable Int application status marked with the JobsApplicationStatus annotation.
 */
package com.dorvano.getirjobs.domain.model.detail

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.post.JobsApplicationStatus

data class JobsApplicationPostUIModel(@JobsApplicationStatus val applicationStatus: Int?) : UiModel
