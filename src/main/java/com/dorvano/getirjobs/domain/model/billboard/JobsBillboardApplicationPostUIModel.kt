/*
 * Describes the post an application refers to, with its location, user and distance; every field
 * is nullable.
 */
package com.dorvano.getirjobs.domain.model.billboard

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.address.JobsAddressUIModel

data class JobsBillboardApplicationPostUIModel(
    val distance: Int?,
    val id: Int?,
    val locationResponse: JobsAddressUIModel?,
    val name: String?,
    val type: String?,
    val userResponse: JobsBillboardUserUIModel?
): UiModel
