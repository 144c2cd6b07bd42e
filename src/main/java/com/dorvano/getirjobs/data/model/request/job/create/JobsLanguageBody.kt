/*
 * Name and Int level id; unlike the other bodies here, neither field accepts null.
 */
package com.dorvano.getirjobs.data.model.request.job.create

data class JobsLanguageBody(
    val levelId: Int,
    val name: String
)
