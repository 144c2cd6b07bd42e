package com.dorvano.water.temp.domain.mapper.home

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.home.WaterGetPopupData
import com.dorvano.water.temp.domain.model.home.WaterGetPopupUIModel
import javax.inject.Inject

class WaterGetPopupDataMapper @Inject constructor(): UIMapper<WaterGetPopupData, WaterGetPopupUIModel> {
    /**
     * A null response or a missing popup gives an empty dialog without an id, which callers treat
     * as no popup.
     */
    override fun mapToUIModel(responseModel: WaterGetPopupData?): WaterGetPopupUIModel {
        return WaterGetPopupUIModel(
            dialog = responseModel?.popup ?: DialogBO()
        )
    }
}
