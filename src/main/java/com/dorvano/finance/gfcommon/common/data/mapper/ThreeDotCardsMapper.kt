/*
 * Converts a three-dot cards response into a ThreeDotCardsModel made of one card-info block and a
 * list of menu entries. Text fields are wrapped with fromCharSequence, image URLs with
 * toImageWrapper, and deeplinks go through DeeplinkObjectMapper; any absent source value stays
 * null.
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

        // The card-info model is built even when the response has no cardInfo, in which case every
        // one of its fields is null.
        val cardInfo = CardInfoModel(
            cardImageUrl = cardInfoResponse?.cardImageUrl?.let {
                it.toImageWrapper()
            },
            maskedCardNumber = cardInfoResponse?.maskedCardNumber?.let { it.fromCharSequence() },
            productShortName = cardInfoResponse?.productShortName?.let { it.fromCharSequence() },
            cardStatus = cardInfoResponse?.cardStatus?.let { it.fromCharSequence() },
            deeplink = cardInfoResponse?.deeplink?.let {
                DeeplinkObjectMapper.map(it)
            }
        )


        // A null menuResponses list stays null in the model rather than becoming an empty list.
        return ThreeDotCardsModel(
            cardInfo = cardInfo,
            menuResponses = response.menuResponses?.map {
                // isActive is forced to a non-null Boolean, so a null from the server reads as
                // false, while isEnabled and isRefreshable pass through unchanged and may stay
                // null.
                ThreeDotMenuModel(
                    deeplinkUrl = it.deeplink?.let {
                        DeeplinkObjectMapper.map(it)
                    },
                    description = it.description?.let { it.fromCharSequence() },
                    iconUrl = it.iconUrl?.let { it.toImageWrapper() },
                    isActive = it.isActive == true,
                    isEnabled = it.isEnabled,
                    isRefreshable = it.isRefreshable,
                    name = it.name?.let { it.fromCharSequence() },
                    title = it.title?.let { it.fromCharSequence() },
                    type = it.type?.let { it.fromCharSequence() }
                )
            }
        )

    }

}
