/*
 * Wraps a nullable list of JobsBillBoardPostsUIModel groups, one status each.
 */
package com.dorvano.getirjobs.domain.model.billboard

import com.dorvano.core.ui.model.UiModel

data class JobsBillboardMainPostsUIModel (
    val data: List<JobsBillBoardPostsUIModel>?
): UiModel
