/*
 * Holds a nullable id and name pair that JobsAbilityResponse nests as experiencePeriod.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsAbilityPeriodResponse(
        val id: Int?,
        val name: String?
)
