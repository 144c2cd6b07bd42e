/*
 * Maps the finish-rent response to its UI model, returning null for a null response and otherwise
 * copying the customer service number, rent ID and state as they are.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovFinishRentResponse
import com.dorvano.getirmoov.domain.model.rental.MoovFinishRentUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovFinishRentUIMapper @Inject constructor() :
    UIMapper<MoovFinishRentResponse, MoovFinishRentUIModel> {
    override fun mapToUIModel(responseModel: MoovFinishRentResponse?): MoovFinishRentUIModel? {
        return responseModel?.let {
            // Unlike the other fields, popup goes through toAlertUIModel before being stored.
            MoovFinishRentUIModel(
                customerServiceNumber = it.customerServiceNumber,
                popup = it.popup.toAlertUIModel(),
                rentID = it.rentID,
                state = it.state
            )
        }
    }
}
