/*
 * Converts a nullable vehicle-for-collection response into a list item tagged with the
 * route-suggestion view type, replacing missing strings with empty text and a missing featured
 * flag with false. Price entries go to the injected price mapper: the first entry is read as the
 * per-minute price and the second as the package offer.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleForCollectionResponse
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCheapestSelection
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionAdapterViewTypes
import com.dorvano.getirmoov.domain.model.home.MoovVehicleCollectionItemUIModel
import javax.inject.Inject

class MoovVehicleCollectionRouteSuggestionItemUIMapper @Inject constructor(
    private val vehiclePriceUIMapper: MoovVehiclePriceUIMapper
) : UIMapper<MoovVehicleForCollectionResponse?, MoovVehicleCollectionItemUIModel?> {
    /**
     * Returns null only when the response itself is null; otherwise an item is always built.
     */
    override fun mapToUIModel(responseModel: MoovVehicleForCollectionResponse?): MoovVehicleCollectionItemUIModel? {
        return responseModel?.let {
            // With a one-element price list, the minute text, minute price info and strikethrough
            // text come from index 0, while the package description is empty and packageId falls
            // back to -1. priceRuleId, priceCheckValue and strikethroughPrice pass through
            // unchanged and may stay null.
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
                vehiclePriceInfoByMin = vehiclePriceUIMapper.mapToUIModel(it.price?.getOrNull(0)),
                vehiclePriceInfoByPackage = vehiclePriceUIMapper.mapToUIModel(it.price?.getOrNull(1)),
                itemViewType = MoovVehicleCollectionAdapterViewTypes.ROUTE_SUGGESTION_VEHICLE_COLLECTION_ITEM.value,
                packageId = it.price?.getOrNull(1)?.packageId ?: -1,
                cheapestSelection = MoovVehicleCheapestSelection.fromString(it.cheapestSelection),
                strikethroughText = it.price?.firstOrNull()?.strikethroughText ?: "",
                strikethroughPrice = it.strikethroughPrice
            )
        }
    }
}
