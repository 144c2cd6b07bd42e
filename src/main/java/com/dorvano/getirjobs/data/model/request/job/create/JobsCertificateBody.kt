/*
 * Immutable certificate name, institution and Long date; each may be null.
 */
package com.dorvano.getirjobs.data.model.request.job.create

data class JobsCertificateBody(
    val date: Long?,
    val name: String?,
    val institution: String?
)
