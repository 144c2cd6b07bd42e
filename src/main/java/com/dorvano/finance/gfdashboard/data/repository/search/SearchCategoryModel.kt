/*
 * Groups search list items under a title. Every field, including the order and the see-all flag,
 * may be null.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel

data class SearchCategoryModel(
    val title: String?,
    val seeAllVisible: Boolean?,
    val items: List<GetSearchListItemModel>?,
    val order: Int?
)
