/*
 * Pairs a nullable job post title with its nullable id as a UiModel.
 */
package com.dorvano.getirjobs.domain.model.job.post

import com.dorvano.core.ui.model.UiModel

data class JobsJobPostTitleUIModel(
    val id: Int?,
    val title: String?
) : UiModel
