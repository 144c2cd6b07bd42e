/*
 * Wraps a banner list model and a single banner API model as one UI item.
 */
package com.dorvano.market.ui.model

import com.dorvano.banners.api.BannerApiModel
import com.dorvano.banners.api.BannerListModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class MiniBannerUIModel(
    val bannerListModel: BannerListModel,
    val bannerApiModel: BannerApiModel,
) : UIModel
