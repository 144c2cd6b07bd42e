/*
 * Converts the nearest ATM response into map view data. Each ATM's coordinates, distance, id,
 * title, company and address are copied into a NearestAtmItem with no filtering or sorting, so the
 * response order is kept.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.nearest.atm

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.atm.GetNearestAtmListResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmItem
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData

object GetNearestAtmListMapper : GFMapper<GetNearestAtmListResponse, NearestAtmMapViewData> {
    override fun map(response: GetNearestAtmListResponse): NearestAtmMapViewData {
        // A null ATM list gives an empty atmList, so the view data always holds a non-null list.
        return NearestAtmMapViewData(
            atmList = response.readAtmList()?.map {
                NearestAtmItem(
                    latitude = it.readLatitude(),
                    longitude = it.readLongitude(),
                    distance = it.readDistance(),
                    atmId = it.readAtmId(),
                    title = it.readTitle(),
                    company = it.readCompany(),
                    address = it.readAddress()
                )
            } ?: emptyList()
        )
    }
}
