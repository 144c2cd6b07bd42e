/*
 * Holds a certificate's name, institution and id, with its date as a nullable Long.
 */
package com.dorvano.getirjobs.data.model.response.job.create

data class JobsCertificateResponse(
        val date: Long?,
        val id: Int?,
        val institution: String?,
        val name: String?
)
