/*
 * Declares loading a discover-by-list group near a coordinate, with null meaning nothing usable.
 */
package com.dorvano.market.repository

import com.dorvano.core.domain.model.dto.DiscoverByListDTO

interface DiscoverByListRepository {
    suspend fun getDiscoverByList(groupId: String, lat: Double, lon: Double, isPromoBadgeEnabled: Boolean): DiscoverByListDTO?
}
