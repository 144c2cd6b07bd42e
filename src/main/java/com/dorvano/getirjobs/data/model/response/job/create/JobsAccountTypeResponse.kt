/*
 * Holds one account type as a nullable id and name pair.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsAccountTypeResponse(
        val id: Int?,
        val name: String?
)
