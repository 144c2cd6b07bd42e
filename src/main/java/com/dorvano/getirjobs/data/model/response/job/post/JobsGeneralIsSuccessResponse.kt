/*
 * Carries a single nullable success flag, so null stays distinct from false.
 */
package com.dorvano.getirjobs.data.model.response.job.post

data class JobsGeneralIsSuccessResponse(
    val isSuccess: Boolean?
)
