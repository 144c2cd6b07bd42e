package com.dorvano.banners.main.domain.mapper

import com.dorvano.banners.api.BannerDeepLinkActionModel
import com.dorvano.banners.api.BannerDeeplinkActionData
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.api.BannerModel
import com.dorvano.banners.main.data.model.BannerResponseModel
import java.util.UUID
import javax.inject.Inject

class BannerUiModelMapper @Inject constructor() {

    /**
     * A null response gives an empty bannerList. Gson can put nulls into a list despite its
     * non-null element type, so filterNotNull drops them.
     */
    fun mapToBannerListModel(bannersResponse: ArrayList<BannerResponseModel>?): BannerListModel {
        // stableId is a fresh random UUID on every call, so mapping the same response twice gives
        // models that differ only in stableId.
        return BannerListModel(
            bannerList = bannersResponse?.filterNotNull()?.map { banner ->
                BannerModel(
                    img = banner.picUrl,
                    id = banner.id,
                    type = banner.type,
                    campaignName = banner.campaignName,
                    priority = banner.priority,
                    adId = banner.adIdValue,
                    adType = banner.adType,
                    promoIdList = banner.promoIdList,
                    // The action model is always built; missing action values fall back to defaults
                    actionModel = BannerDeepLinkActionModel(
                        id = banner.actionValue?.id,
                        type = banner.actionValue?.type ?: 0,
                        data = BannerDeeplinkActionData(
                            url = banner.actionValue?.data?.url,
                            playStoreUrl = banner.actionValue?.data?.playStoreUrl,
                            foodDeepLinkId = banner.actionValue?.data?.foodDeepLinkId,
                            redirectToBrowser = banner.actionValue?.data?.redirectToBrowser ?: false,
                            g10RedirectionComponentClickedSource = banner.actionValue?.data?.g10RedirectionComponentClickedSource,
                        ),
                        source = banner.actionValue?.source,
                        ownerService = banner.actionValue?.ownerService ?: 0,
                        isNotifCenter = banner.actionValue?.isNotifCenter ?: false
                    )
                )
            } ?: listOf(),
            stableId = UUID.randomUUID()
                .toString()
        )
    }
}
