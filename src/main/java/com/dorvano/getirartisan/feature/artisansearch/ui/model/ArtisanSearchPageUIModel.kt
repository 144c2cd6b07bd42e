/*
 * Holds the artisan search page state, with mutable fields the screen can update as a search goes
 * on. searchTypeData keeps whatever item started the current search, and both helper methods
 * derive their answers from its runtime type: one for the analytics search type name, the other
 * for the selected cuisine id.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirartisan.analytics.enums.SearchType
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchCategoryAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchHorizontalScrollableListItem
import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchPageUIModel(
    val initialAdapterData: List<ArtisanBaseAdapterData>? = emptyList(),
    val searchHintText: String? = null,
    var searchTypeData: Any? = null,
    var searchResultUIModel: ArtisanSearchResultUIModel? = null,
    var toolBarName: String? = null,
    var bottomSheetUIModel: BottomSheetUIModel? = null,
    var preSearchCuisineWord: String? = null
) : UIModel {

    fun getSearchText(): String? = searchResultUIModel?.searchText

    // Analytics name of the way the current search was started
    fun getSearchTypeName(): String {
        // Checks run in order, and any other value, including null, counts as a manual search.
        return when {
            searchTypeData is ArtisanSearchCategoryAdapterData -> {
                SearchType.CUISINES.value
            }
            searchTypeData is ArtisanSearchHorizontalScrollableListItem -> {
                // The explicit cast is needed because a var property cannot be smart cast. An
                // unrecognised listId yields an empty name rather than manual.
                when ((searchTypeData as ArtisanSearchHorizontalScrollableListItem).listId) {
                    "popular_keywords" -> SearchType.POPULAR.value
                    "search_history" -> SearchType.RECENT.value
                    else -> ""
                }
            }
            else -> SearchType.MANUEL.value
        }
    }

    /**
     * Gives a cuisine id only when the search began from a category item.
     */
    fun getSelectedCuisineId(): String? {
        return if (searchTypeData is ArtisanSearchCategoryAdapterData) {
            (searchTypeData as ArtisanSearchCategoryAdapterData).id
        } else {
            null
        }
    }
}
