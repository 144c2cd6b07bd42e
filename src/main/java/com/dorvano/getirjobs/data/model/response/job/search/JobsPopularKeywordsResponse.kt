/*
 * Wraps popular keywords; the list itself is non-null, but its entries' fields are nullable.
 */
package com.dorvano.getirjobs.data.model.response.job.search

data class JobsPopularKeywordsResponse(
    val keywordList: List<JobsPopularKeywordResponse>
)
