/*
 * Reports an application's outcome as a success flag, an application id and a numeric status.
 */
package com.dorvano.getirjobs.data.model.response.job.post

data class JobsPostApplicationResponse(
    val applicationId: Int?,
    val applicationStatus: Int?,
    val isSuccess: Boolean?
)
