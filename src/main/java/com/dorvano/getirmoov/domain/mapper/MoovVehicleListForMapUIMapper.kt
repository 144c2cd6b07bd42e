/*
 * Maps a list response by handing each element to the single-vehicle map mapper and collecting the
 * results into one list model, or null for a null response.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovVehicleListForMapResponse
import com.dorvano.getirmoov.domain.model.home.VehicleForMapUIModel
import com.dorvano.getirmoov.domain.model.home.VehicleListForMapUIModel
import javax.inject.Inject

class MoovVehicleListForMapUIMapper @Inject constructor(
    private val vehicleForMapUIMapper: MoovVehicleForMapUIMapper
) : UIMapper<MoovVehicleListForMapResponse, VehicleListForMapUIModel> {

    override fun mapToUIModel(responseModel: MoovVehicleListForMapResponse?): VehicleListForMapUIModel? =
        responseModel?.let {
            val vehicleListUIModel = arrayListOf<VehicleForMapUIModel>()
            // Elements that the single mapper turns into null are skipped, so the output can be
            // shorter than the input, while order is kept. A null list gives an empty list rather
            // than null.
            it.moovVehicleListUIModel?.forEach { response ->
                vehicleForMapUIMapper.mapToUIModel(response)?.let { uiModel ->
                    vehicleListUIModel.add(uiModel)
                }
            }
            VehicleListForMapUIModel(vehicleListUIModel = vehicleListUIModel)
        }
}
