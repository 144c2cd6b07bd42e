/*
 * Turns the can-rent-finished response into its UI model, converting popups to alert models and
 * events through an extension.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovCheckCanRentFinishedResponse
import com.dorvano.getirmoov.data.model.response.rental.toUiModel
import com.dorvano.getirmoov.domain.model.rental.MoovCheckCanRentFinishedUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovCheckCanRentFinishedUIMapper @Inject constructor() :
    UIMapper<MoovCheckCanRentFinishedResponse, MoovCheckCanRentFinishedUIModel> {
    /**
     * A null response yields null. An absent popups list stays null instead of becoming empty, and
     * popups that convert to null are dropped.
     */
    override fun mapToUIModel(responseModel: MoovCheckCanRentFinishedResponse?) =
        responseModel?.run {
            MoovCheckCanRentFinishedUIModel(
                popups = popups?.mapNotNull { it.toAlertUIModel() },
                events = events.toUiModel(),
            )
        }
}
