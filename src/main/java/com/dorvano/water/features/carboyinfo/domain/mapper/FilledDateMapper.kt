/*
 * Converts a nullable filled-date response into a FilledDate whose text and value are never null.
 */
package com.dorvano.water.features.carboyinfo.domain.mapper

import com.dorvano.water.core.common.network.DomainMapper
import com.dorvano.water.features.carboyinfo.data.model.FilledDateResponse
import com.dorvano.water.features.carboyinfo.domain.model.FilledDate
import javax.inject.Inject

class FilledDateMapper @Inject constructor() :
    DomainMapper<FilledDateResponse, FilledDate> {
    override fun mapToDomainModel(responseModel: FilledDateResponse?): FilledDate {
        return FilledDate(
            text = responseModel?.text.orEmpty(),
            value = responseModel?.value.orEmpty()
        )
    }
}
