/*
 * Holds a list of billboard posts sharing one status; every field is nullable.
 */
package com.dorvano.getirjobs.domain.model.billboard

import com.dorvano.core.ui.model.UiModel

data class JobsBillBoardPostsUIModel(
    val posts: List<JobsBillboardPostUIModel>?,
    val statusId: Int?,
    val statusName: String?
): UiModel
