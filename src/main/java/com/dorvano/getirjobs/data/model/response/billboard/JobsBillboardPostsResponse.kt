/*
 * Wraps nullable posts with one shared status id and name.
 */
package com.dorvano.getirjobs.data.model.response.billboard

data class JobsBillboardPostsResponse(
    val posts: List<JobsBillboardPostResponse>?,
    val statusId: Int?,
    val statusName: String?
)
