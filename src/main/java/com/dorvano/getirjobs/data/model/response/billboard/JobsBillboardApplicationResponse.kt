/*
 * Pairs an application's status id and name with its nested post.
 */
package com.dorvano.getirjobs.data.model.response.billboard

data class JobsBillboardApplicationResponse(
    val id: Int?,
    val statusId: Int?,
    val statusName: String?,
    val post: JobsBillboardApplicationPostResponse?
)
