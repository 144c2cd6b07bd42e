/*
 * One billboard post with view and apply counts, publish and switch flags, location and type.
 */
package com.dorvano.getirjobs.domain.model.billboard

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.address.JobsAddressUIModel

/**
 * image is mutable and defaults to null.
 */
data class JobsBillboardPostUIModel(
    val applyCount: Int?,
    val id: Int?,
    val isPublished: Boolean?,
    val isSwitchVisible: Boolean?,
    val location: JobsAddressUIModel?,
    val name: String?,
    val postType: String?,
    val viewCount: Int?,
    var image: Int? = null
):UiModel
