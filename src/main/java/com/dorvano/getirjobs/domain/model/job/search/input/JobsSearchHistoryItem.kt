/*
 * Pairs a search keyword with optional callbacks: a no-argument header action and an item action
 * that receives the keyword.
 */
package com.dorvano.getirjobs.domain.model.job.search.input

data class JobsSearchHistoryItem(
    var keyword: JobsSearchKeyword,
    var headerAction: (() -> Unit)?,
    var itemAction: ((JobsSearchKeyword) -> Unit)?
)
