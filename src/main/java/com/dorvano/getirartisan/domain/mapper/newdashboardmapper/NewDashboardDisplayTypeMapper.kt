/*
 * Converts a nullable display-type response into the business DisplayType by copying type, text
 * and icon unchanged, and returns null when the response itself is null.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.DisplayTypeResponse
import com.dorvano.getirartisan.domain.model.business.DisplayType

import javax.inject.Inject

class NewDashboardDisplayTypeMapper @Inject constructor() : UIMapper<DisplayTypeResponse?, DisplayType?> {
    override fun mapToUIModel(responseModel: DisplayTypeResponse?): DisplayType? {
        return responseModel?.let { DisplayType(it.type, it.text, it.icon) }
    }
}
