/*
 * Keyword with a nullable id, a name, and a header flag defaulting false.
 */
package com.dorvano.getirjobs.domain.model.job.search.input

data class JobsSearchKeyword(
    var id: Int?,
    var name: String,
    var rowIsHeader: Boolean = false
)
