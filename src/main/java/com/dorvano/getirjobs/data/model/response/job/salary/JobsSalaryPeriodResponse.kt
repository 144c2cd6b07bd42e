/*
 * Pairs a salary period id with its name; either may be null.
 */
package com.dorvano.getirjobs.data.model.response.job.salary

data class JobsSalaryPeriodResponse(
    val id: Int?,
    val name: String?
)
