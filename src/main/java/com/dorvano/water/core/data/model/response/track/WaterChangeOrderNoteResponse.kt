/*
 * Wraps a nullable WaterChangeOrderNoteData payload in the shared base response, without also
 * implementing ResponseModel.
 */
package com.dorvano.water.core.data.model.response.track

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.track.WaterChangeOrderNoteData

data class WaterChangeOrderNoteResponse(val data: WaterChangeOrderNoteData?) : BaseResponseModel()
