/*
 * Bundles history, suggestions, ATM, communication-center and settings sections with a
 * SearchCategoryModel list and an availability flag; any of them may be null, so readers must
 * check each one.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

data class SearchInitModel(
    val searchHistory: SearchHistoryModel?,
    val suggestions: SuggestionsModel?,
    val atm: SearchAtmModel?,
    val communicationCenter: SearchCommunicationCenterModel?,
    val settings: SearchSettingsModel?,
    val clientSideSearchItemList: List<SearchCategoryModel>?,
    val searchEngineAvailable: Boolean?
)
