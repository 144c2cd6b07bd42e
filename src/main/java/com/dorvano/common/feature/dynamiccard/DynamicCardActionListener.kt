/*
 * Callback through which a dynamic card host reports a selected banner and its position.
 */
package com.dorvano.common.feature.dynamiccard

import com.dorvano.core.domain.model.business.BannerBO

interface DynamicCardActionListener {
    fun onBannerSelected(bannerBO: BannerBO, position: Int)
}
