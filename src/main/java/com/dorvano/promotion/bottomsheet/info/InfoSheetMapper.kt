/*
 * Turns a sheet button description into a button UI model by picking a style and one tap action,
 * or drops the button entirely.
 */
package com.dorvano.promotion.bottomsheet.info

import com.dorvano.commonfeatures.model.promotion.PromoInfoRouteType
import com.dorvano.commonfeatures.model.promotion.SheetButton
import com.dorvano.commonfeatures.model.promotion.SheetButtonType

fun SheetButton.toPromoCodeInfoButtonUiModel(): PromoCodeInfoButtonUiModel? {
    // A null or unmatched style returns null, so the caller gets no button at all rather than an
    // unstyled one.
    val style = when (style?.lowercase()) {
        SheetButtonType.PRIMARY.value -> PromoCodeInfoButtonStyle.PRIMARY
        SheetButtonType.SECONDARY.value -> PromoCodeInfoButtonStyle.SECONDARY
        else -> return null
    }
    // Local copies let these nullable properties smart-cast inside the branches below.
    val redirection = redirection
    val campaignDetailInfo = campaignDetailInfo
    val routeType = routeType
    // The first non-null source wins, so a button carrying both a redirection and a routeType
    // always redirects.
    val action = when {
        redirection != null -> PromoCodeInfoAction.Redirect(redirection)
        campaignDetailInfo != null -> PromoCodeInfoAction.ShowCampaignDetail(campaignDetailInfo.promoId)
        // Unknown route values fall back to Dismiss.
        routeType != null -> when (routeType) {
            PromoInfoRouteType.CAMPAIGNS.value -> PromoCodeInfoAction.RouteCampaigns
            PromoInfoRouteType.LOGIN.value -> PromoCodeInfoAction.RouteLogin
            PromoInfoRouteType.ADDRESS.value -> PromoCodeInfoAction.RouteAddress
            else -> PromoCodeInfoAction.Dismiss
        }
        else -> PromoCodeInfoAction.Dismiss
    }
    return PromoCodeInfoButtonUiModel(title = title.orEmpty(), style = style, action = action)
}
