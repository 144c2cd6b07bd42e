/*
 * Wraps a single nullable Int postId, so callers must handle null.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsPostCreateResponse(
    val postId: Int?
)
