/*
 * Holds one ban option as a nullable id and name pair.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsBanOptionResponse(
        val id: Int?,
        val name: String?
)
