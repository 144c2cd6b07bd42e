/*
 * Converts a minimum-basket business object into a UI model, flattening its default and success
 * pairs of message, color and icon into lists with default at index 0 and success at index 1, and
 * turning null numeric fields into zero.
 */
package com.dorvano.getirartisan.domain.mapper.basketprogressmapper

import com.dorvano.getirartisan.domain.model.business.MinimumBasketBarBO
import com.dorvano.local.common.model.uimodel.MinArtisanBasketUIModel

object ArtisanMinBasketMapper {

    fun toMinArtisanBasketUIModel(minimumBasketBarBO: MinimumBasketBarBO): MinArtisanBasketUIModel {

        val parsedMessageList: ArrayList<String> = ArrayList()
        val parsedTextColor: ArrayList<String> = ArrayList()
        val parsedBgColorList: ArrayList<String> = ArrayList()
        val parsedIconList: ArrayList<String> = ArrayList()


        // A null message leaves the list empty; otherwise it always gets two entries, with null
        // texts stored as empty strings.
        minimumBasketBarBO.message?.let {
            parsedMessageList.add(it.default.orEmpty())
            parsedMessageList.add(it.success.orEmpty())
        }

        // A null color leaves both color lists empty rather than padding them.
        minimumBasketBarBO.color?.let {
            parsedTextColor.add(it.default?.text.orEmpty())
            parsedTextColor.add(it.success?.text.orEmpty())
            parsedBgColorList.add(it.default?.background.orEmpty())
            parsedBgColorList.add(it.success?.background.orEmpty())
        }

        // Icons are added unconditionally, so this list always holds exactly two entries.
        parsedIconList.add(minimumBasketBarBO.defaultIcon.orEmpty())
        parsedIconList.add(minimumBasketBarBO.successIcon.orEmpty())

        return MinArtisanBasketUIModel(
            currentLevel = minimumBasketBarBO.currentLevel ?: 0,
            totalLevels = minimumBasketBarBO.totalLevels ?: 0,
            percentage = minimumBasketBarBO.percentage ?: 0,
            messages = parsedMessageList,
            textColors = parsedTextColor,
            backgroundColors = parsedBgColorList,
            icons = parsedIconList
        )
    }
}
