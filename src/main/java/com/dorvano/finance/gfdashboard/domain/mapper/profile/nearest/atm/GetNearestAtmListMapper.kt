/*
 * Copies the nearest-ATM response list into NearestAtmItem models field for field. Coordinates and
 * distance are passed through with no conversion, sorting or filtering.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.nearest.atm

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.atm.GetNearestAtmListResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmItem
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData

object GetNearestAtmListMapper : GFMapper<GetNearestAtmListResponse, NearestAtmMapViewData> {
    override fun map(response: GetNearestAtmListResponse): NearestAtmMapViewData {
        // A null ATM list becomes an empty list, so the map view data is always given a non-null
        // list.
        return NearestAtmMapViewData(
            atmList = response.atmList?.map {
                NearestAtmItem(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    distance = it.distance,
                    atmId = it.atmId,
                    title = it.title,
                    company = it.company,
                    address = it.address
                )
            } ?: emptyList()
        )
    }
}
