/*
 * Holds an ability's id and name, with its nested experience period, all nullable.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsAbilityResponse(
        val id: Int?,
        val name: String?,
        val experiencePeriod: JobsAbilityPeriodResponse?
)
