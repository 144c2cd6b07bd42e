/*
 * Adds a nested level object to an id and name, and any of them may be null.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsLanguageResponse(
    val id: Int?,
    val name: String?,
    val level: JobsLanguageLevelResponse?
)
