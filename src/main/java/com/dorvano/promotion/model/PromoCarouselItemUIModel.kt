/*
 * Holds everything shown for one promotion carousel item as an immutable, Compose-stable value.
 * stableId is its only non-null identifier, while id may be null. Progress, tags, detail,
 * timestamp and the progress-completion fields have no defaults and must be passed, even when
 * null.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable

/**
 * isSelected defaults to false and both progress counters to 0, so callers can omit them.
 */
@Stable
data class PromoCarouselItemUIModel(
    val stableId: String,
    val id: String?,
    val promoCode: String?,
    val title: String?,
    val priority: Int = 0,
    val description: String?,
    val pictureURL: String? = null,
    val listImageUrl: String? = null,
    val thumbnailURL: String? = null,
    val promoURL: String? = null,
    val picURL: String? = null,
    val detailTitle: String? = null,
    val imageUrl: String? = null,
    val infoText: String? = null,
    val conditionsTitle: String? = null,
    val isSelected: Boolean = false,
    val progressMaxValue: Int = 0,
    val progressCurrentValue: Int = 0,
    val progress: List<PromoProgressUIModel>,
    val detail: String?,
    val timestamp: Long?,
    val tags: List<PromoTagUIModel>,
    val actionButton: ActionButtonUIModel?,
    val button: ButtonUIModel?,
    val progressDescription: String?,
    val progressCompletionButtonImageUrl: String?,
    val progressCompletionButtonText: String?
)
