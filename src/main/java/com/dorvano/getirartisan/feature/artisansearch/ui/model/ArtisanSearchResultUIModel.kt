/*
 * Holds one search response for display: the query, result count, result rows, transaction id,
 * paging offset, spelling corrections and filter sections. Every field has a default, so a bare
 * instance describes an empty result.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchResultUIModel(
    val searchText: String? = null,
    val searchResultCount: Int? = 0,
    val searchResultData: List<ArtisanBaseAdapterData>? = emptyList(),
    val searchTransactionId: String? = null,
    val offset: String? = null,
    val spellingCorrectionList: List<String> = emptyList(),
    val filterSections: FilterAndSortingUIModel? = null,
) : UIModel
