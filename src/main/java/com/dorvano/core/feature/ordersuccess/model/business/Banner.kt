/*
 * Wraps the JSON "banners" array; a missing field leaves the list null.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.dorvano.core.domain.model.business.BannerBO
import com.google.gson.annotations.SerializedName

data class Banner(@SerializedName("banners") val banners: List<BannerBO>? = null)
