/*
 * Maps the search list response into a model with one GetSearchListItemModel per entry, turning
 * titles into text wrappers and deeplinks into URIs.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.search.GetSearchListResponse
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.mapDeeplinkUris
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListModel

@StabilityInferred(parameters = 1)
object GetSearchListViewDataMapper :
    GFMapper<GetSearchListResponse, GetSearchListModel> {
    /**
     * searchList is mapped without a null fallback. Type, tags and owner are copied unchanged.
     * Deeplinks go through the mapDeeplinkUris extension rather than DeeplinkObjectMapper, and a
     * missing title or deeplink stays null.
     */
    override fun map(response: GetSearchListResponse): GetSearchListModel {
        return GetSearchListModel(
            searchList = response.searchList.map { item ->
                GetSearchListItemModel(
                    title = item.title?.toTextWrapper(),
                    type = item.type,
                    tags = item.tags,
                    owner = item.owner,
                    deeplink = item.deeplink?.mapDeeplinkUris(),
                )
            }
        )
    }
}
