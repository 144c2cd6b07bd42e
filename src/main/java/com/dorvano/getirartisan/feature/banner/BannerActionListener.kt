/*
 * Callbacks a host implements to receive banner taps: the chosen deeplink action, plus the page
 * position for frame and button taps.
 */
package com.dorvano.getirartisan.feature.banner

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface BannerActionListener {
    fun onBannerActionSelected(bannerAction: DeeplinkActionBO?)
    fun onBannerPositionSelected(bannerAction: DeeplinkActionBO?, position: Int)
    fun onBannerButtonSelected(bannerAction: DeeplinkActionBO?, position: Int)
}
