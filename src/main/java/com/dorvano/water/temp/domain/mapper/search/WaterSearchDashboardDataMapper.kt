/*
 * Builds the search dashboard model by merging the sections sent in a response with the search
 * history kept in the key-value store. mapToUIModel reads that history first, on every call, and
 * then passes it with the response to buildDashboardConfigs. That method turns each section into a
 * config and puts the history in place of the keywords of recent-search sections. Nothing is
 * cached between calls, so each mapping reflects the history as it is stored at that moment.
 */
package com.dorvano.water.temp.domain.mapper.search

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.water.core.data.model.response.search.WaterSearchDashboardResponseModel
import com.dorvano.water.temp.domain.model.search.SearchDashboardUIModel
import com.dorvano.water.temp.domain.model.search.WaterDashboardConfigBO
import javax.inject.Inject

class WaterSearchDashboardDataMapper @Inject constructor(
    private val keyValueDataStore: KeyValueDataStore
) :
    UIMapper<WaterSearchDashboardResponseModel.SearchDashboardData?, SearchDashboardUIModel> {

    override fun mapToUIModel(responseModel: WaterSearchDashboardResponseModel.SearchDashboardData?): SearchDashboardUIModel {
        val recentItems = loadRecentSearches()
        val list = buildDashboardConfigs(responseModel, recentItems)
        return SearchDashboardUIModel(list)
    }

    /**
     * A missing entry under "water_search_history" becomes an empty list, so a recent-search
     * section gets an empty list rather than null.
     */
    private fun loadRecentSearches(): ArrayList<String> =
        keyValueDataStore.getList(
            "water_search_history",
            String::class.java.name
        ) ?: arrayListOf()

    /**
     * Transforms [WaterSearchDashboardResponseModel.SearchDashboardData] into a list of [WaterDashboardConfigBO].
     * Sections of type 1 (recent searches) get the stored recent search items assigned.
     * Without any sections, a single recent searches section with a limit of 5 is returned.
     */
    private fun buildDashboardConfigs(
        searchDashboardData: WaterSearchDashboardResponseModel.SearchDashboardData?,
        recentSearchItemList: ArrayList<String>?
    ): ArrayList<WaterDashboardConfigBO> {
        val list = ArrayList<WaterDashboardConfigBO>()
        // Both a null response and a null section list lead to the default section. An empty but
        // non-null list goes to the else branch and returns an empty list, with no default
        // section.
        if (searchDashboardData?.dashboardSections == null) {
            list.add(
                WaterDashboardConfigBO(
                    title = null,
                    limit = 5,
                    type = 1,
                    searchItems = recentSearchItemList
                )
            )
        } else {
            searchDashboardData.dashboardSections?.forEach {
                WaterDashboardConfigBO(
                    title = it.title,
                    limit = it.limit,
                    type = it.type,
                    searchItems = it.keywords
                ).apply {
                    // Only type 1 is rewritten. Other types, and a section with a null type, keep
                    // the keywords from the response.
                    when (type) {
                        1 -> {
                            searchItems = recentSearchItemList
                        }
                    }
                    // The add sits inside apply, so every section is kept, in response order,
                    // whether or not its items were replaced.
                    list.add(this)
                }
            }
        }
        return list
    }
}
