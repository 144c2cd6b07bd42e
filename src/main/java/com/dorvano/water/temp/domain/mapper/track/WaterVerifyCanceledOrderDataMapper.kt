/*
 * Turns a cancelled-order check into a UI model that carries only a success flag.
 */
package com.dorvano.water.temp.domain.mapper.track

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.track.WaterVerifyCanceledOrderData
import com.dorvano.water.temp.domain.model.track.WaterVerifyCanceledOrderUIModel
import javax.inject.Inject

class WaterVerifyCanceledOrderDataMapper @Inject constructor() :
    UIMapper<WaterVerifyCanceledOrderData?, WaterVerifyCanceledOrderUIModel> {

    /**
     * Missing input counts as failure: a null response or a null success flag gives false, so a
     * check is never treated as passed by default.
     */
    override fun mapToUIModel(responseModel: WaterVerifyCanceledOrderData?) =
        WaterVerifyCanceledOrderUIModel(
            success = responseModel?.success ?: false
        )
}
