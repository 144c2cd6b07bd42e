/*
 * Receives a tapped banner's deeplink action, either alone or together with the banner's position
 * when the banner or its button is tapped.
 */
package com.dorvano.common.feature.roundedbanner

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface RoundedBannerActionListener {
    fun onBannerActionSelected(bannerAction: DeeplinkActionBO?)
    fun onBannerPositionSelected(bannerAction: DeeplinkActionBO?, position: Int)
    fun onBannerButtonSelected(bannerAction: DeeplinkActionBO?, position: Int)
}
