/*
 * Builds a Button from a response by mapping its action through the injected action mapper and
 * copying its text. A null response yields null, and a null action gives a Button with a null
 * action.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.ButtonResponse
import com.dorvano.getirartisan.domain.model.business.Button
import javax.inject.Inject

class NewDashboardButtonResponseMapper @Inject constructor(private val actionMapper: NewDashboardActionResponseMapper) : UIMapper<ButtonResponse?, Button?> {

    override fun mapToUIModel(responseModel: ButtonResponse?): Button? {
        val button = responseModel?.let { buttonResponse ->
            Button(
                actionMapper.mapToUIModel(buttonResponse.action),
                buttonResponse.text
            )
        }
        return button
    }
}
