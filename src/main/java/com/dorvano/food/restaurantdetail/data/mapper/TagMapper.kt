/*
 * Converts tag responses into domain Tags. mapTag is the entry point and hands the nested icon and
 * info blocks to mapIcon and mapInfoData.
 */
package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.TagIcon
import com.dorvano.food.restaurantdetail.common.model.TagInfoData
import com.dorvano.food.restaurantdetail.common.model.Tags
import com.dorvano.food.restaurantdetail.data.model.IconResponse
import com.dorvano.food.restaurantdetail.data.model.TagInfoDataResponse
import com.dorvano.food.restaurantdetail.data.model.TagsResponse
import javax.inject.Inject

class TagMapper @Inject constructor() {

    /**
     * Always returns a TagIcon. A null icon leaves url null, and a null icon or a null width falls
     * back to DEFAULT_RES_ID, giving a width of 16.
     */
    fun mapIcon(icon: IconResponse?): TagIcon {
        return TagIcon(
            url = icon?.url,
            width = icon?.width ?: DEFAULT_RES_ID
        )
    }

    /**
     * Null input gives null; otherwise the four fields are copied unchanged.
     */
    fun mapInfoData(tagInfoDataResponse: TagInfoDataResponse?): TagInfoData? {
        return tagInfoDataResponse?.let {
            TagInfoData(
                buttonText = it.buttonText,
                description = it.description,
                icon = it.icon,
                title = it.title
            )
        }
    }

    fun mapTag(tag: TagsResponse): Tags {
        return Tags(
            icon = mapIcon(tag.icon),
            text = tag.text,
            textColor = tag.textColor,
            backgroundColor = tag.backgroundColor,
            borderColor = tag.borderColor,
            infoData = mapInfoData(tag.infoData)
        )
    }

    companion object {
        /**
         * Fallback width used by mapIcon.
         */
        private const val DEFAULT_RES_ID: Int = 16
    }
}
