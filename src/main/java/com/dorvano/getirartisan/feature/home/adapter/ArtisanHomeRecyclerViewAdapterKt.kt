/*
 * Turns a dashboard item's innerItems into a MiniBannerModel, building one BannerBO and MiniBanner
 * per inner item in the same order. An empty innerItems yields a model with an empty list.
 */
@file:JvmName("ArtisanHomeRecyclerViewAdapterKt")

package com.dorvano.getirartisan.feature.home.adapter

import com.dorvano.common.feature.minibanner.MiniBanner
import com.dorvano.common.feature.minibanner.MiniBannerModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO

fun toMiniBannerModel(item: ArtisanDashboardItemBO): MiniBannerModel {
    val miniBanners: MutableList<MiniBanner> = arrayListOf()

    item.innerItems.forEach { itemBo ->

        val bannerBo = BannerBO(
            id = itemBo.id,
            picUrl = itemBo.picUrl,
            priority = itemBo.priority,
            campaignName = itemBo.campaignName,
            action = DeeplinkActionBO(
                type = itemBo.action?.type ?: 0,
                data = itemBo.action?.data,
                ownerService = itemBo.action?.ownerService ?: 0
            )
        )

        miniBanners.add(MiniBanner(bannerBo))
    }

    return MiniBannerModel(miniBanners = miniBanners)
}
