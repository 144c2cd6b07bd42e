/*
 * Gathers the nested history, suggestions, atm, communication-center and settings sections, a
 * SearchCategoryResponse list and an engine-available flag into one Moshi-mapped JSON object.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

/**
 * Every field is nullable, so callers must check each section, list and flag for null before use.
 */
data class SearchInitResponse constructor(
    @Json(name = "searchHistory") val searchHistory: SearchHistoryResponse?,
    @Json(name = "suggestions") val suggestions: SuggestionsResponse?,
    @Json(name = "atm") val atm: SearchAtmResponse?,
    @Json(name = "communicationCenter") val communicationCenter: SearchCommunicationCenterResponse?,
    @Json(name = "settings") val settings: SearchSettingsResponse?,
    @Json(name = "clientSideSearchItemList") val clientSideSearchItemList: List<SearchCategoryResponse>?,
    @Json(name = "searchEngineAvailable") val searchEngineAvailable: Boolean?
)
