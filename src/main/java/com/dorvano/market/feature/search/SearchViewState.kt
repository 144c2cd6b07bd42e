/*
 * Defines the closed set of search states, grouped into nested sealed families for predictions,
 * search requests and routes, so a `when` over them can be exhaustive. Each subtype holds only the
 * data its case needs, and data objects mark cases with no data.
 */
package com.dorvano.market.feature.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.market.feature.search.event.SearchResultEvent

sealed class SearchViewState {

    @StabilityInferred(parameters = 1)
    data object Idle : SearchViewState()

    @StabilityInferred(parameters = 0)
    data class SearchHistoryLoaded(val history: ArrayList<String>) : SearchViewState()

    @StabilityInferred(parameters = 1)
    data class InitialSearchView(val isNotAnonymousUser: Boolean, val isInputSuggestionsDisabled: Boolean) : SearchViewState()

    @StabilityInferred(parameters = 1)
    sealed class Prediction : SearchViewState() {

        @StabilityInferred(parameters = 1)
        data class Clicked(val keyword: String) : Prediction()

        @StabilityInferred(parameters = 0)
        data class Loaded(val predictions: List<UIModel>, val show: Boolean) : Prediction()
    }


    @StabilityInferred(parameters = 1)
    sealed class Search : SearchViewState() {
        @StabilityInferred(parameters = 1)
        data object Loading : Search()

        @StabilityInferred(parameters = 1)
        data class Error(val isHideKeyboard: Boolean = false) : Search()

        @StabilityInferred(parameters = 1)
            data class Loaded(val data: SearchResultEvent) : Search()
    }

    @StabilityInferred(parameters = 0)
    data class OnShowFreshProductWeightPickerBottomSheet(val marketProductCountChangeModel: MarketProductCountChangeModel) : SearchViewState()

    @StabilityInferred(parameters = 1)
    data object PopularKeywordsSubscriptionBannerAndHighlights: SearchViewState()

    @StabilityInferred(parameters = 0)
    data class PopularKeywordsLoaded(val title: String, val keywords: List<String>, val hidePopularKeywords: Boolean): SearchViewState()

    @StabilityInferred(parameters = 1)
    data object FocusOnEditText : SearchViewState()

    @StabilityInferred(parameters = 1)
    sealed class Route : SearchViewState() {

        @StabilityInferred(parameters = 1)
        data class RouteWithSource(val pageId: Int = -1, val source: String) : Route()

        @StabilityInferred(parameters = 0)
        data class RouteWithIntent(val pageId: Int = -1, val intent: GAIntent) : Route()
    }
}
