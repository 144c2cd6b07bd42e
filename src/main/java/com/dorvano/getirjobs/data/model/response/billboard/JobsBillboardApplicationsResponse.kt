/*
 * Wraps nullable applications with one post-level status id and name.
 */
package com.dorvano.getirjobs.data.model.response.billboard

data class JobsBillboardApplicationsResponse(
    val applications: List<JobsBillboardApplicationResponse>?,
    val postStatusName: String?,
    val postStatusId: Int?
)
