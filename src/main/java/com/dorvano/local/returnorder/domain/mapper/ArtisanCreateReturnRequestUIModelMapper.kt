/*
 * Turns a create-return-request response into the result UI model by copying its return code, code
 * description and info text. A null response maps to a null model.
 */
package com.dorvano.local.returnorder.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.local.returnorder.data.model.response.ArtisanCreateReturnRequestResponse
import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestSummaryDecider
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestResultUIModel
import javax.inject.Inject

class ArtisanCreateReturnRequestUIModelMapper @Inject constructor(val summaryDecider: ArtisanCreateReturnRequestSummaryDecider) :
    UIMapper<ArtisanCreateReturnRequestResponse, ArtisanReturnRequestResultUIModel> {

    override fun mapToUIModel(responseModel: ArtisanCreateReturnRequestResponse?): ArtisanReturnRequestResultUIModel? {
        // Each missing field becomes an empty string, so the result model never carries null text.
        return responseModel?.run {
            ArtisanReturnRequestResultUIModel(
                returnCode = returnCode.orEmpty(),
                codeDescriptionText = returnCodeDescription.orEmpty(),
                infoText = returnCodeInfo.orEmpty(),
            )
        }
    }
}
