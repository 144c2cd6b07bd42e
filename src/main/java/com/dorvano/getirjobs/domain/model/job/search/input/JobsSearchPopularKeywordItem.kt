/*
 * Popular keyword entry carrying its keyword and an optional callback that receives it.
 */
package com.dorvano.getirjobs.domain.model.job.search.input

data class JobsSearchPopularKeywordItem(
    var data: JobsSearchKeyword,
    var itemAction: ((JobsSearchKeyword) -> Unit)?
)
