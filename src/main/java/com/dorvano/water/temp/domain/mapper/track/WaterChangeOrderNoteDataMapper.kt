/*
 * Turns a change-order-note result into a UI model that only carries a success flag.
 */
package com.dorvano.water.temp.domain.mapper.track

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.track.WaterChangeOrderNoteData
import com.dorvano.water.temp.domain.model.track.WaterChangeOrderNoteUIModel
import javax.inject.Inject

class WaterChangeOrderNoteDataMapper @Inject constructor() :
    UIMapper<WaterChangeOrderNoteData?, WaterChangeOrderNoteUIModel> {

    /**
     * A null response and a null success flag both map to false, so failure is assumed unless the
     * server says otherwise.
     */
    override fun mapToUIModel(responseModel: WaterChangeOrderNoteData?) =
        WaterChangeOrderNoteUIModel(
            success = responseModel?.success ?: false
        )
}
