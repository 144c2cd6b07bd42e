/*
 * Maps the popup-log response to a UI model that carries only a success flag.
 */
package com.dorvano.water.temp.domain.mapper.home

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.home.WaterSendPopupLogData
import com.dorvano.water.temp.domain.model.home.WaterSendPopupLogUIModel
import javax.inject.Inject

class WaterSendPopupLogDataMapper @Inject constructor(): UIMapper<WaterSendPopupLogData, WaterSendPopupLogUIModel> {
    override fun mapToUIModel(responseModel: WaterSendPopupLogData?): WaterSendPopupLogUIModel {
        // A null response or a null success field both give false, so callers never see a null
        // result.
        return WaterSendPopupLogUIModel(
            success = responseModel?.success ?: false
        )
    }
}
