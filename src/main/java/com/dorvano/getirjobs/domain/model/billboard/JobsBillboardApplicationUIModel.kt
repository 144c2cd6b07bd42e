/*
 * One application with its status and post, all nullable.
 */
package com.dorvano.getirjobs.domain.model.billboard

import com.dorvano.core.ui.model.UiModel

/**
 * statusName and statusColor are mutable; statusColor defaults to null.
 */
data class JobsBillboardApplicationUIModel(
    val id: Int?,
    val statusId: Int?,
    var statusName: String?,
    val post: JobsBillboardApplicationPostUIModel?,
    var statusColor: Int? = null
): UiModel
