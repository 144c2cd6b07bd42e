/*
 * Converts domain BannerBO objects into the banner API models, mapping each banner's optional deep
 * link action with it.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.dorvano.banners.api.BannerDeepLinkActionModel
import com.dorvano.banners.api.BannerDeeplinkActionData
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.BannerBO

/**
 * When data is null, every data field becomes null except the redirect flag, which becomes false.
 */
fun DeeplinkActionBO.toBannerDeepLinkActionModel() = BannerDeepLinkActionModel(
    id,
    type,
    BannerDeeplinkActionData(
        data?.url,
        data?.playStoreUrl,
        data?.foodDeepLinkId,
        data?.redirectToBrowser == true,
        data?.g10RedirectionComponentClickedSource
    ),
    source,
    ownerService,
    isNotifCenter,
)

/**
 * A null list and an empty list both give a BannerListModel with an empty list.
 */
fun List<BannerBO>?.toBannerListModel() = BannerListModel(this?.map { it.toBannerModel() }.orEmpty())

/**
 * A banner with no action gets a null deep link model.
 */
fun BannerBO.toBannerModel() = BannerModel(
    picUrl,
    id,
    type,
    campaignName,
    priority,
    promoIdList,
    adId,
    adType,
    action?.toBannerDeepLinkActionModel(),
)
