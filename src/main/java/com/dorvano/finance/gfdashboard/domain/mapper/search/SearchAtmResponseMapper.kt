/*
 * Builds the ATM search model from its response. Scalar fields are copied, the optional deeplink
 * is converted through DeeplinkObjectMapper, each nearby ATM entry becomes a
 * SearchClientAtmItemModel, the icon URLs are grouped into SearchAtmIconsModel, and the
 * nearest-ATM icon path becomes an image wrapper.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.request.search.SearchAtmResponse
import com.dorvano.finance.gfdashboard.data.repository.search.SearchAtmIconsModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchAtmModel
import com.dorvano.finance.gfdashboard.data.repository.search.SearchClientAtmItemModel

@StabilityInferred(parameters = 1)
object SearchAtmResponseMapper : GFMapper<SearchAtmResponse, SearchAtmModel> {

    override fun map(response: SearchAtmResponse): SearchAtmModel {
        // Each nested part is converted only when it is present, so a null nearAtmList, icons or
        // nearestAtmIconPath stays null and is not replaced with an empty value. Every ATM item
        // keeps its referenceId, coordinates, distance, title, company and address field for
        // field. imagePath stays a plain value, while nearestAtmIconPath is wrapped.
        return SearchAtmModel(
            title = response.title,
            description = response.description,
            imagePath = response.imagePath,
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) },
            nearAtmList = response.nearAtmList?.map { item ->
                SearchClientAtmItemModel(
                    referenceId = item.referenceId,
                    longitude = item.longitude,
                    latitude = item.latitude,
                    distance = item.distance,
                    title = item.title,
                    company = item.company,
                    address = item.address,
                )
            },
            icons = response.icons?.let { icon ->
                SearchAtmIconsModel(
                    iconUrlListIcon = icon.iconUrlListIcon,
                    iconUrlNoShadow = icon.iconUrlNoShadow,
                    iconUrlShadow = icon.iconUrlShadow
                )
            },
            nearestAtmIconPath = response.nearestAtmIconPath?.toImageWrapper()
        )
    }
}
