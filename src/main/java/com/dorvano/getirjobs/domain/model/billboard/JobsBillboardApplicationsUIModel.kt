/*
 * Groups applications under one post status, given by postStatusId and postStatusName.
 */
package com.dorvano.getirjobs.domain.model.billboard

import com.dorvano.core.ui.model.UiModel

data class JobsBillboardApplicationsUIModel(
    val applications: List<JobsBillboardApplicationUIModel>?,
    val postStatusName: String?,
    val postStatusId: Int?
): UiModel
