/*
 * Copies the validated city name, district list and selected district name from the response into
 * DistrictsAndCityDataModel field for field, with no defaults, filtering or checks, so nulls and
 * empty lists reach the model unchanged.
 */
package com.dorvano.finance.gfcommon.common.data.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GetDistrictsAndCityResponse
import com.dorvano.finance.gfcomponents.components.address.DistrictsAndCityDataModel

internal object DistrictsAndCityMapper :
    GFMapper<GetDistrictsAndCityResponse, DistrictsAndCityDataModel> {
    override fun map(response: GetDistrictsAndCityResponse): DistrictsAndCityDataModel {
        return DistrictsAndCityDataModel(
            validatedCityName = response.validatedCityName,
            districtList = response.districtList,
            selectedDistrictName = response.selectedDistrictName
        )
    }
}
