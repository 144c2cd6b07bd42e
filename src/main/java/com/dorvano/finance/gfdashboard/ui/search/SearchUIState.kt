/*
 * Holds one immutable snapshot of search screen data, where every field has a default, so an empty
 * constructor gives SUGGESTIONS mode with all other fields null.
 */
package com.dorvano.finance.gfdashboard.ui.search

import com.dorvano.finance.gfdashboard.data.repository.search.SearchAtmModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchCategoryModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchInitModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchModel
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel
import com.dorvano.finance.gfmapkit.data.GFLatLng

/**
 * As a data class, changes are made through copy, which builds a new instance with the changed
 * fields and carries the rest over; nullable fields let a value that was never supplied stay apart
 * from an empty list or false.
 */
data class SearchUIState(

  val searchInitModel: SearchInitModel? = null,
  val searchResultModel: SearchModel? = null,
  val query: String? = null,
  val screenState: SearchScreenState = SearchScreenState.SUGGESTIONS,
  val searchResults: List<SearchCategoryModel>? = null,
  val searchHistory: List<GetSearchListItemModel>? = null,
  val searchEngineAvailable: Boolean? = null,
  val atm: SearchAtmModel? = null,
  val nearestAtm: GFLatLng? = null
)
