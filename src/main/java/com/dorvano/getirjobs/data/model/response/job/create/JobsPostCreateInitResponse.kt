/*
 * Wraps a create-init response whose data field is typed Any, so this class does not fix the
 * payload's shape.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsPostCreateInitResponse(
    val data: Any,
)
