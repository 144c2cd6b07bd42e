/*
 * Maps a nullable category item from the shared model into the category UI model and fills
 * defaults for the missing values. Every call creates new defaults, and a missing id gets a
 * freshly generated stableId each time.
 */
package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.PromoCategoryItem
import com.dorvano.promotion.data.PromoListType
import java.util.UUID

fun PromoCategoryItem?.toPromoCategoryItemUIModel(): PromoCategoryItemUIModel? {
    return this?.run {
        // stableId uses id only when it is non-blank. Otherwise it is "promoDefaultId_" plus a
        // random UUID, so an id of "  " also gets a generated key. isSelected always starts false.
        // type and itemsCount default to 0, items to an empty list, showAddCampaignButton to false
        // and listType to PromoListType.LIST.value. itemIndex, preSelectedPromotionItemId and
        // textAddCampaignButton stay nullable.
        PromoCategoryItemUIModel(
            stableId = id.takeIf { id?.isNotBlank() == true } ?: "promoDefaultId_${UUID.randomUUID()}",
            isSelected = false,
            id = id,
            name = name.orEmpty(),
            iconUrl = iconUrl.orEmpty(),
            type = type ?: 0,
            items = items ?: listOf(),
            title = title.orEmpty(),
            itemsCount = itemsCount ?: 0,
            itemIndex = itemIndex,
            listType = listType ?: PromoListType.LIST.value,
            preSelectedItemId = preSelectedItemId.orEmpty(),
            preSelectedPromotionItemId = preSelectedPromotionItemId,
            textNoCampaign = textNoCampaign.orEmpty(),
            showAddAddressButton = showAddAddressButton,
            textAddAddressButton = textAddAddressButton.orEmpty(),
            showAddCampaignButton = showAddCampaignButton ?: false,
            textAddCampaignButton = textAddCampaignButton,
            textDetail = textDetail.orEmpty(),
            timestamp = timestamp,
            cityId = cityId.orEmpty()
        )
    }
}
