/*
 * Converts a nullable list of nullable banner response records into the banner list model. Null
 * entries are dropped, each remaining record's fields are copied one to one, and a fresh random
 * identifier is attached to the resulting list on every call.
 */
package com.dorvano.banners.main.domain.mapper

import com.dorvano.banners.api.BannerDeepLinkActionModel
import com.dorvano.banners.api.BannerDeeplinkActionData
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerModel
import com.dorvano.banners.main.data.model.BannerResponseModel
import java.util.UUID
import javax.inject.Inject

/**
 * Holds no state; each call works only on its argument.
 */
class BannerUiModelMapper @Inject constructor() {

    /**
     * A null list and a list holding only nulls both give an empty bannerList; [a, null, b] gives
     * two models, in the same order. A banner with no action still gets an action with type 0,
     * ownerService 0 and both flags false, while its id, source and URLs stay null.
     */
    fun mapToBannerListModel(bannersResponse: ArrayList<BannerResponseModel?>?): BannerListModel {
        // stableId comes from UUID.randomUUID, so two calls with identical input still give list
        // models with different stableId values.
        return BannerListModel(
            bannerList = bannersResponse?.filterNotNull()?.map { banner ->
                BannerModel(
                    picUrl = banner.picUrl,
                    id = banner.id,
                    type = banner.type,
                    campaignName = banner.campaignName,
                    priority = banner.priority,
                    adId = banner.adId,
                    adType = banner.adType,
                    promoIdList = banner.promoIdList,
                    // The action model is always built; missing action values fall back to defaults
                    action = BannerDeepLinkActionModel(
                        id = banner.action?.id,
                        type = banner.action?.type ?: 0,
                        data = BannerDeeplinkActionData(
                            url = banner.action?.data?.url,
                            playStoreUrl = banner.action?.data?.playStoreUrl,
                            foodDeepLinkId = banner.action?.data?.foodDeepLinkId,
                            redirectToBrowser = banner.action?.data?.redirectToBrowser ?: false,
                            g10RedirectionComponentClickedSource = banner.action?.data?.g10RedirectionComponentClickedSource,
                        ),
                        source = banner.action?.source,
                        ownerService = banner.action?.ownerService ?: 0,
                        isNotifCenter = banner.action?.isNotifCenter ?: false
                    )
                )
            } ?: listOf(),
            stableId = UUID.randomUUID()
                .toString()
        )
    }
}
