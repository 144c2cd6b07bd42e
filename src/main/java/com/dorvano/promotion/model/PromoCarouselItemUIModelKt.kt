/*
 * Turns a nullable promotion carousel item from the shared model into the UI model that the
 * promotion screens use, and maps a whole promo list response into such models. Most nullable text
 * fields become empty strings, and nested progress entries, buttons and tags go through their own
 * mappers. The list function passes each entry through the single-item mapper in order, so both
 * paths give the same result for the same entry.
 */
package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.PromoCarouselItem
import com.dorvano.commonfeatures.model.promotion.PromoListResponse
import java.util.UUID

/**
 * A null receiver gives null. A missing id is replaced by a random UUID, so every result has an
 * id, but the same source item gets a different id on each mapping. stableId keeps the raw id
 * instead. priority, isSelected, the progress values, detail and progressCompletionButtonImageUrl
 * pass through unchanged, and timestamp is read from the clock when the mapping runs.
 */
fun PromoCarouselItem?.toPromoCarouselItemUIModel(): PromoCarouselItemUIModel? = this?.let { itUnwrapped ->
    PromoCarouselItemUIModel(
        id = itUnwrapped.id ?: UUID.randomUUID().toString(),
        stableId = itUnwrapped.id.orEmpty(),
        promoCode = itUnwrapped.promoCode.orEmpty(),
        title = itUnwrapped.title.orEmpty(),
        priority = itUnwrapped.priority,
        description = itUnwrapped.description.orEmpty(),
        pictureURL = itUnwrapped.pictureURL.orEmpty(),
        listImageUrl = itUnwrapped.listImageUrl.orEmpty(),
        thumbnailURL = itUnwrapped.thumbnailURL.orEmpty(),
        promoURL = itUnwrapped.promoURL.orEmpty(),
        picURL = itUnwrapped.picURL.orEmpty(),
        detailTitle = itUnwrapped.detailTitle.orEmpty(),
        imageUrl = itUnwrapped.imageUrl.orEmpty(),
        infoText = itUnwrapped.infoText.orEmpty(),
        conditionsTitle = itUnwrapped.conditionsTitle.orEmpty(),
        isSelected = itUnwrapped.isSelected,
        progressMaxValue = itUnwrapped.progressMaxValue,
        progressCurrentValue = itUnwrapped.progressCurrentValue,
        progress = itUnwrapped.progress.toPromoProgressUIModelList(),
        actionButton = itUnwrapped.actionButton.toActionButtonUIModel(),
        detail = itUnwrapped.detail,
        button = itUnwrapped.button.toButtonUIModel(),
        progressDescription = itUnwrapped.progressDescription.orEmpty(),
        progressCompletionButtonImageUrl = itUnwrapped.progressCompletionButtonImageUrl,
        progressCompletionButtonText = itUnwrapped.progressCompletionButtonText.orEmpty(),
        timestamp = System.currentTimeMillis(),
        tags = itUnwrapped.tags.toPromoTagUIModelList()
    )
}

fun PromoListResponse.toPromoCarouselItemUIModels(): List<PromoCarouselItemUIModel> {
    // Copies each entry with its timestamp set from this response before mapping it. The entries
    // are non-null, so no item is dropped.
    return this.data.mapNotNull { it.copy(timestamp = timestamp).toPromoCarouselItemUIModel() }
}
