/*
 * Builds a Banner by mapping the nested button and action through injected mappers and copying the
 * picture URL, title and priority. Because the button mapper also uses the action mapper,
 * banner-level and button-level actions are converted the same way.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.BannerResponse
import com.dorvano.getirartisan.domain.model.business.Banner
import javax.inject.Inject

class NewDashboardBannerMapper @Inject constructor(private val buttonMapper: NewDashboardButtonResponseMapper,
                                            private val actionMapper: NewDashboardActionResponseMapper) : UIMapper<BannerResponse?, Banner?> {

    override fun mapToUIModel(responseModel: BannerResponse?): Banner? {
        // A null response yields null. A null button or action inside a non-null response gives a
        // Banner with that field null.
        val banner = responseModel?.let { bannerResponse ->
            Banner(
                buttonMapper.mapToUIModel(bannerResponse.button),
                actionMapper.mapToUIModel(bannerResponse.action),
                bannerResponse.picUrl,
                bannerResponse.title,
                bannerResponse.priority
            )
        }
        return banner
    }
}
