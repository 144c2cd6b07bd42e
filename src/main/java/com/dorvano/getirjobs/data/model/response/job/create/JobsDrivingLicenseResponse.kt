/*
 * Holds one driving license entry as a nullable id and name pair.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsDrivingLicenseResponse(
        val id: Int?,
        val name: String?
)
