/*
 * One popular keyword entry: a nullable id and a nullable name.
 */
package com.dorvano.getirjobs.data.model.response.job.search

data class JobsPopularKeywordResponse(
    val id: Int?,
    val name: String?
)
