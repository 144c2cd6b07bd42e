/*
 * Pairs a title with a required list of popular search keyword strings.
 */
package com.dorvano.core.domain.model.dto

data class GlobalSearchKeywordsDTO(
    val popularKeywords: ArrayList<String>,
    val title: String
)
