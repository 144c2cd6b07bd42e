/*
 * Copies the twelve badge fields positionally into NewDashboardBadge: icon URLs at three
 * densities, colors, text, the struck flag, list colors and the discounted-label flag. A null
 * response yields null.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.api.model.BadgeResponse
import com.dorvano.getirartisan.domain.model.business.NewDashboardBadge
import javax.inject.Inject

class NewDashboardBadgeMapper @Inject constructor() : UIMapper<BadgeResponse?, NewDashboardBadge?> {

    override fun mapToUIModel(responseModel: BadgeResponse?): NewDashboardBadge? {
        // Arguments are positional, so their order must follow NewDashboardBadge's constructor. A
        // shift between neighbouring fields of the same type would compile but swap values.
        val newDashboardBadge = responseModel?.let { badgeResponse ->
                NewDashboardBadge(
                    badgeResponse.iconURL,
                    badgeResponse.iconURL2x,
                    badgeResponse.iconURL3x,
                    badgeResponse.color,
                    badgeResponse.textColor,
                    badgeResponse.text,
                    badgeResponse.bgColor,
                    badgeResponse.isStruck,
                    badgeResponse.listBgColor,
                    badgeResponse.listTextColor,
                    badgeResponse.listBorderColor,
                    badgeResponse.isDiscountedProductLabel
                )
        }
        return newDashboardBadge
    }
}
