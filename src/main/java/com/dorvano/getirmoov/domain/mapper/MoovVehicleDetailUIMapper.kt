/*
 * Assembles the full vehicle detail UI model from a detail response, delegating nested sections to
 * five injected mappers: package details, price rule, usage tab info, location info and events.
 * Package details are mapped entry by entry into a new list, which is then passed with the
 * remaining fields into the model. Most scalar fields are copied unchanged; only headerButtonText,
 * packageDetailsTitle and strikethroughPriceText get empty-string fallbacks.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovGetVehicleDetailResponse
import com.dorvano.getirmoov.domain.model.home.MoovVehicleDetailUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePackageDetailUIModel
import javax.inject.Inject

class MoovVehicleDetailUIMapper @Inject constructor(
    private val uiMapperMoovVehiclePackageDetail: MoovVehiclePackageDetailUIMapper,
    private val uiMapperMoovPriceRuleUIMapper: MoovPriceRuleUIMapper,
    private val uiMapperMoovUsageTabInfoUIMapper: MoovUsageTabInfoUIMapper,
    private val moovVehicleDetailLocationInfoUIMapper: MoovVehicleDetailLocationInfoUIMapper,
    private val moovVehicleDetailsEventsUIMapper: MoovVehicleDetailsEventsUIMapper,
) : UIMapper<MoovGetVehicleDetailResponse?, MoovVehicleDetailUIModel?> {
    override fun mapToUIModel(responseModel: MoovGetVehicleDetailResponse?): MoovVehicleDetailUIModel? {
        return responseModel?.let {
            val moovVehicleDetailUIModelList = mutableListOf<MoovVehiclePackageDetailUIModel>()
            // Inside this loop, it names the package detail entry, not the outer response; the
            // outer response is used again from the constructor call on. A null packageDetailList
            // leaves the list empty.
            it.packageDetailList?.forEach {
                // Entries the package mapper maps to null are dropped rather than stored. For
                // example, three entries with one unmappable entry give a two-element list.
                uiMapperMoovVehiclePackageDetail.mapToUIModel(it)?.let { moovVehicleDetailUIModel ->
                    moovVehicleDetailUIModelList.add(moovVehicleDetailUIModel)
                }
            }

            // Each nested section is handed to its mapper as is, so the result for an absent
            // section depends on that mapper.
            MoovVehicleDetailUIModel(
                id = it.id,
                vehicleImage = it.vehicleImage,
                brandAndVehicleModel = it.brandAndVehicleModel,
                model = it.model,
                plate = it.plate,
                priceText = it.priceText,
                walkTime = it.walkTime,
                gearType = it.gearType,
                fuelRange = it.fuelRange,
                geoDistance = it.geoDistance,
                insuranceText = it.insuranceText,
                isFeatured = it.isFeatured,
                packageDetailList = moovVehicleDetailUIModelList,
                locationImageList = it.locationImageList,
                priceRule = uiMapperMoovPriceRuleUIMapper.mapToUIModel(it.priceRule),
                fuelType = it.fuelType,
                priceCheckValue = it.priceCheckValue,
                usageTabInfo = uiMapperMoovUsageTabInfoUIMapper.mapToUIModel(it.usageTabInfo),
                headerButtonText = it.headerButtonText ?: "",
                packageDetailsTitle = it.packageDetailsTitle ?: "",
                locationInfo = moovVehicleDetailLocationInfoUIMapper.mapToUIModel(it.locationInfo),
                events = moovVehicleDetailsEventsUIMapper.mapToUIModel(it.events),
                strikethroughPriceText = it.strikethroughPriceText ?: "",
                strikethroughPrice = it.strikethroughPrice
            )
        }
    }
}
