/*
 * Converts a nullable vehicle filter types response into the filter UI model, returning null when
 * the response is null. Gear and body types become unselected items grouped under string resource
 * titles. The fuel range goes through its own toUiModel extension, and sub rules become sub filter
 * items.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleFilterTypesResponse
import com.dorvano.getirmoov.data.model.response.home.toUiModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterTypeItemUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.domain.model.home.VehicleSubFilterItemUIModel
import javax.inject.Inject

class MoovVehicleFilterUIMapper @Inject constructor() :
    UIMapper<MoovVehicleFilterTypesResponse, MoovVehicleFilterUIModel> {

    /**
     * Fallback for a response item with no id or text, so every mapped item holds non-null
     * strings.
     */
    private val defaultId = ""
    private val defaultText = ""
    override fun mapToUIModel(responseModel: MoovVehicleFilterTypesResponse?): MoovVehicleFilterUIModel? {
        return responseModel?.let {
            // A null gear list maps to an empty list, and each item starts unselected (false);
            // body types below follow the same rule.
            val gearItems =
                it.gearTypes?.map { responseGear ->
                    MoovVehicleFilterItemUIModel(
                        responseGear.id ?: defaultId,
                        responseGear.text ?: defaultText,
                        false
                    )
                }.orEmpty()
            val bodyItems =
                it.bodyTypes?.map { responseBody ->
                    MoovVehicleFilterItemUIModel(
                        responseBody.id ?: defaultId,
                        responseBody.text ?: defaultText,
                        false
                    )
                }.orEmpty()
            // fuelRange is passed on unchecked, so its null handling rests on toUiModel.
            val fuelRangeItem = it.fuelRange.toUiModel()
            val gears = MoovVehicleFilterTypeItemUIModel(R.string.gm_filter_gear, gearItems)
            val bodies = MoovVehicleFilterTypeItemUIModel(R.string.gm_filter_body, bodyItems)

            // iconUrl stays nullable, while slug and text fall back to empty strings.
            val subFilters = it.subRules?.map { subRule ->
                VehicleSubFilterItemUIModel(
                    iconUrl = subRule.iconUrl,
                    slug = subRule.slug.orEmpty(),
                    text = subRule.text.orEmpty()
                )
            } ?: emptyList() // Empty list if null

            MoovVehicleFilterUIModel(fuelRangeItem, gears, bodies, subFilters)
        }
    }
}
