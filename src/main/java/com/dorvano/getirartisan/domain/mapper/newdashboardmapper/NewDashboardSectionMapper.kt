/*
 * Maps a section response to the business Section. Each entry goes through the section-data mapper
 * with null results dropped, and seeAll goes through its own mapper. cellType, displayType and
 * analyticsValue pass through unchanged, and null input yields null.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.SectionResponse
import com.dorvano.getirartisan.domain.model.business.Section

import javax.inject.Inject

 class NewDashboardSectionMapper @Inject constructor(
        val sectionDataMapper:NewDashboardSectionDataMapper,
val seeAllMapper: NewDashboardSeeAllMapper):

    UIMapper<SectionResponse?,Section?>{
    override fun mapToUIModel(responseModel: SectionResponse?): Section? {

        return responseModel?.run{
            Section(title, data?.mapNotNull { sectionDataMapper.mapToUIModel(it) }?.toList(),cellType, displayType,analyticsValue, seeAllMapper.mapToUIModel(seeAll))
        }
    }
}
