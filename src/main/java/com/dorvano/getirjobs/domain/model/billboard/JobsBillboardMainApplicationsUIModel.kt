/*
 * Wraps a nullable list of JobsBillboardApplicationsUIModel groups, one post status each.
 */
package com.dorvano.getirjobs.domain.model.billboard

import com.dorvano.core.ui.model.UiModel

data class JobsBillboardMainApplicationsUIModel(
    val applications: List<JobsBillboardApplicationsUIModel>?
): UiModel
