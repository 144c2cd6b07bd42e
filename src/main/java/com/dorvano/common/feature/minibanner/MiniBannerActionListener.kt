/*
 * Callback that receives a banner's deeplink action, which may be null.
 */
package com.dorvano.common.feature.minibanner

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface MiniBannerActionListener {
    fun onBannerAction(bannerAction: DeeplinkActionBO?)
}
