/*
 * One billboard post's view and apply counts, flags and location; every field is nullable, so
 * readers must null-check.
 */
package com.dorvano.getirjobs.data.model.response.billboard

import com.dorvano.getirjobs.data.model.response.address.JobsLocationResponse

data class JobsBillboardPostResponse(
    val applyCount: Int?,
    val id: Int?,
    val isPublished: Boolean?,
    val isSwitchVisible: Boolean?,
    val location: JobsLocationResponse?,
    val name: String?,
    val postType: String?,
    val viewCount: Int?
)
