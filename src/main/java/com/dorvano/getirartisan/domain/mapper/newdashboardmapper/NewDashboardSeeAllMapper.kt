/*
 * Maps a nullable see-all response to SeeAll by copying category id, page title and text, and
 * turns a missing count into 0; null input yields null.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.SeeAllResponse
import com.dorvano.getirartisan.domain.model.business.SeeAll

import javax.inject.Inject

class NewDashboardSeeAllMapper @Inject constructor() : UIMapper<SeeAllResponse?, SeeAll?> {
    override fun mapToUIModel(responseModel: SeeAllResponse?): SeeAll? {
        return responseModel?.let { SeeAll(it.categoryId, it.pageTitle, it.text, it.count ?: 0) }
    }
}
