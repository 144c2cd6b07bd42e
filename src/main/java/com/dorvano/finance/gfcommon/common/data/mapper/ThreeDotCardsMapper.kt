/*
 * Turns a three-dot cards response into a ThreeDotCardsModel that holds one card summary and a
 * list of menu entries. Text fields are wrapped with fromCharSequence, image URLs with
 * toImageWrapper, and deeplinks go through DeeplinkObjectMapper. Each nullable source field maps
 * to null when it is absent, so nothing here fails on partial responses.
 */
package com.dorvano.finance.gfcommon.common.data.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.ThreedotCardsResponse
import com.dorvano.finance.gfcommon.threedotcards.models.CardInfoModel
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotCardsModel
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotMenuModel
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

object ThreeDotCardsMapper : GFMapper<ThreedotCardsResponse, ThreeDotCardsModel> {

    override fun map(response: ThreedotCardsResponse): ThreeDotCardsModel {

        val cardInfoResponse = response.cardInfo

        // A CardInfoModel is always built; when cardInfo is null, every field in it is null.
        val cardInfo = CardInfoModel(
            cardImageUrl = cardInfoResponse?.cardImageUrl?.let {
                it.toImageWrapper()
            },
            maskedCardNo = cardInfoResponse?.maskedCardNumber?.let { it.fromCharSequence() },
            cardName = cardInfoResponse?.productShortName?.let { it.fromCharSequence() },
            cardInfoType = cardInfoResponse?.cardStatus?.let { it.fromCharSequence() },
            deeplinks = cardInfoResponse?.deeplink?.let {
                DeeplinkObjectMapper.map(it)
            }
        )


        // menuItems is null, not empty, when menuResponses is null; otherwise each menu response
        // becomes one ThreeDotMenuModel, in the same order.
        return ThreeDotCardsModel(
            cardInfo = cardInfo,
            menuItems = response.menuResponses?.map {
                // isActive is true only when active is exactly true, so a missing value counts as
                // inactive; isEnabled and isRefreshable are copied as they are. Inside the nested
                // lets, it names the inner value, not the menu response.
                ThreeDotMenuModel(
                    deeplinks = it.deeplink?.let {
                        DeeplinkObjectMapper.map(it)
                    },
                    description = it.description?.let { it.fromCharSequence() },
                    iconURL = it.iconUrl?.let { it.toImageWrapper() },
                    isActive = it.active == true,
                    isEnabled = it.isEnabled,
                    isRefreshable = it.isRefreshable,
                    menuName = it.name?.let { it.fromCharSequence() },
                    openActionText = it.title?.let { it.fromCharSequence() },
                    type = it.type?.let { it.fromCharSequence() }
                )
            }
        )

    }

}
