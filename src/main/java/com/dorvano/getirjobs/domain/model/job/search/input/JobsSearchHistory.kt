/*
 * Holds a search history name plus a flag, false by default, marking header rows.
 */
package com.dorvano.getirjobs.domain.model.job.search.input

data class JobsSearchHistory(
    var name: String,
    var rowIsHeader: Boolean = false,
)
