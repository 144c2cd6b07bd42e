/*
 * Holds the optional query text for searching job post titles.
 */
package com.dorvano.getirjobs.domain.model.job.post

data class JobsJobPostTitleParam(val queryText: String?)
