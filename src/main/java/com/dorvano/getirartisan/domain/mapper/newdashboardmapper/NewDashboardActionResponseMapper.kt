/*
 * Builds an Action from a response's type and owner service and delegates the nested data to the
 * injected data mapper. A null response yields null, while a null data part yields an Action whose
 * data is null.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.ActionResponse
import com.dorvano.getirartisan.domain.model.business.Action
import javax.inject.Inject

class NewDashboardActionResponseMapper @Inject constructor(private val actionDataMapper: NewDashboardActionResponseDataMapper) : UIMapper<ActionResponse?, Action?> {

    override fun mapToUIModel(responseModel: ActionResponse?): Action? {
        val action = responseModel?.let { actionResponse ->
            Action(
                actionResponse.type,
                actionResponse.ownerService,
                actionDataMapper.mapToUIModel(actionResponse.data)
            )
        }
        return action
    }
}
