/*
 * Fetches a discover-by-list payload for a group and location from the remote data source,
 * returning its inner data or null.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.market.data.remote.datasource.dbl.DiscoverByListDataSource
import javax.inject.Inject

class DiscoverByListRepositoryImpl @Inject constructor(
    private val discoverByListDataSource: DiscoverByListDataSource
) : DiscoverByListRepository {

    override suspend fun getDiscoverByList(groupId: String, lat: Double, lon: Double, isPromoBadgeEnabled: Boolean) =
        when (val result = discoverByListDataSource.fetchDiscoverByList(groupId, lat, lon, isPromoBadgeEnabled).toResource()) {
            is Resource.Success -> result.data.data?.takeIf {
                // A payload without an id is treated as absent, so callers get null just as for
                // any non-success result.
                it.id != null
            }
            else -> null
        }
}
