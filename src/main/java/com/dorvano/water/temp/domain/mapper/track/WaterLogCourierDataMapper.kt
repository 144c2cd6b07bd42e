/*
 * Turns a log-courier result into a UI model that carries only a success flag.
 */
package com.dorvano.water.temp.domain.mapper.track

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.track.WaterLogCourierData
import com.dorvano.water.temp.domain.model.track.WaterLogCourierUIModel
import javax.inject.Inject

class WaterLogCourierDataMapper @Inject constructor() :
    UIMapper<WaterLogCourierData?, WaterLogCourierUIModel> {

    /**
     * Success is true only when the response is present and reports true. Otherwise it is false.
     */
    override fun mapToUIModel(responseModel: WaterLogCourierData?) = WaterLogCourierUIModel(
        success = responseModel?.success ?: false
    )
}
