/*
 * Wraps the nullable list of search rows, so null and an empty list remain distinct states.
 */
package com.dorvano.finance.gfdashboard.domain.model.search

import androidx.compose.runtime.Stable

@Stable
data class GetSearchListModel (
    val searchList: List<GetSearchListItemModel>?
)
