/*
 * Turns one nullable vehicle collection response into the regular collection list item model.
 * Missing text becomes an empty string and a missing featured flag becomes false. The price list
 * is read by position: the first entry supplies the per-minute price text and the strikethrough
 * text, and the second supplies the package suggestion text and the package id.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleForCollectionResponse
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCheapestSelection
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionAdapterViewTypes
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import javax.inject.Inject

class MoovVehicleCollectionItemUIMapper @Inject constructor():
    UIMapper<MoovVehicleForCollectionResponse?, MoovVehicleCollectionItemUIModel?> {

    override fun mapToUIModel(responseModel: MoovVehicleForCollectionResponse?): MoovVehicleCollectionItemUIModel? {
        return responseModel?.let {
            // An empty or one-entry price list is allowed: with only entry 0,
            // packageSuggestionDescription becomes "" and packageId falls back to -1. The unnamed
            // null fills the eleventh constructor parameter by position. priceRuleId,
            // priceCheckValue and strikethroughPrice pass through without fallbacks.
            MoovVehicleCollectionItemUIModel(
                id = it.id ?: "",
                vehicleImage = it.vehicleImage ?: "",
                brandAndVehicleModel = it.brandAndVehicleModel ?: "",
                walkTime = it.walkTime ?: "",
                gearType = it.gearType ?: "",
                fuelRange = it.fuelRange ?: "",
                isFeatured = it.isFeatured ?: false,
                priceRuleId = it.priceRuleId,
                priceCheckValue = it.priceCheckValue,
                priceRuleIconUrl = it.priceRuleIconUrl ?: "",
                null,
                priceTextWithMinuteInfo = it.price?.getOrNull(0)?.priceDetailedText ?: "",
                packageSuggestionDescription = it.price?.getOrNull(1)?.priceDetailedText ?: "",
                itemViewType = MoovVehicleCollectionAdapterViewTypes.REGULAR_VEHICLE_COLLECTION_ITEM.value,
                packageId = it.price?.getOrNull(1)?.packageId ?: -1,
                cheapestSelection = MoovVehicleCheapestSelection.fromString(it.cheapestSelection),
                strikethroughText = it.price?.firstOrNull()?.strikethroughText ?: "",
                strikethroughPrice = it.strikethroughPrice
            )
        }
    }
}
