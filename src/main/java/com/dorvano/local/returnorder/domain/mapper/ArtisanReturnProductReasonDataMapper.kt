/*
 * Copies a return reason's id and text into the adapter item. It returns null only when the
 * response itself is null.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnReasonResponse
import com.dorvano.local.returnorder.ui.adapter.data.ReturnProductReasonData
import javax.inject.Inject

class ArtisanReturnProductReasonDataMapper @Inject constructor() :
    UIMapper<ArtisanReturnReasonResponse, ReturnProductReasonData> {

    override fun mapToUIModel(responseModelSelected: ArtisanReturnReasonResponse?): ReturnProductReasonData? =
        responseModelSelected?.run {
            ReturnProductReasonData(
                id = id,
                text = text
            )
        }
}
