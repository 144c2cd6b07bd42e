/*
 * Maps a pre-rent timer response to a title and message for the UI. It returns null only for a
 * null response, and a missing title or message becomes empty.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovPreRentTimerResponse
import com.dorvano.getirmoov.domain.model.rental.MoovPreRentTimerUIModel
import javax.inject.Inject

class MoovPreRentTimerUIMapper @Inject constructor() :
    UIMapper<MoovPreRentTimerResponse, MoovPreRentTimerUIModel> {
    override fun mapToUIModel(responseModel: MoovPreRentTimerResponse?): MoovPreRentTimerUIModel? {
        return responseModel?.let {
            MoovPreRentTimerUIModel(
                it.title.orEmpty(),
                it.message.orEmpty()
            )
        }
    }
}
