/*
 * Immutable name paired with an Int experience period id; both may be null.
 */
package com.dorvano.getirjobs.data.model.request.job.create

data class JobsAbilityBody(
    val experiencePeriodId: Int?,
    val name: String?
)
