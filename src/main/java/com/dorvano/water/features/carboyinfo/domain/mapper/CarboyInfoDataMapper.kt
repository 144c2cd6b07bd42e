/*
 * Turns a possibly null carboy response into a CarboyInfo. It passes the filled date to
 * FilledDateMapper and maps each water-values group through WaterValuesMapper.
 */
package com.dorvano.water.features.carboyinfo.domain.mapper

import com.dorvano.water.core.common.network.DomainMapper
import com.dorvano.water.features.carboyinfo.data.model.CarboyInfoDataResponse
import com.dorvano.water.features.carboyinfo.domain.model.CarboyInfo
import javax.inject.Inject

class CarboyInfoDataMapper @Inject constructor(
    private val waterValuesMapper: WaterValuesMapper,
    private val filledDateMapper: FilledDateMapper
) : DomainMapper<CarboyInfoDataResponse, CarboyInfo> {
    override fun mapToDomainModel(responseModel: CarboyInfoDataResponse?): CarboyInfo {
        val date = filledDateMapper.mapToDomainModel(responseModel?.filledDate)
        // A null response or a null waterValues list gives an empty list. A null response still
        // gets a FilledDate, with empty strings from FilledDateMapper.
        val list = responseModel?.waterValues
            ?.map { waterValuesMapper.mapToDomainModel(it) } ?: emptyList()
        return CarboyInfo(date, list)
    }
}
