/*
 * Holds one option of a single-select list as a Parcelable value: texts, badges and image strings,
 * with body getters that return the constructor values unchanged.
 */
package com.dorvano.chatbot.main.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so the getter properties below are
 * recomputed, not stored in the parcel.
 */
@Parcelize
data class SingleSelectOptionUiModel(
    val optionId: String,
    val leadingTitle: String,
    val trailingTitle: String,
    val subTitle: String,
    val description: String,
    val captionText: String,
    val badges: List<BadgeUiModel> = emptyList(),
    val images: List<String>,
) : Parcelable {
    val orderIdValue: String get() = optionId
    val optionIdValue: String get() = optionId
    val leadingTitleValue: String get() = leadingTitle
    val trailingTitleValue: String get() = trailingTitle
    val subTitleValue: String get() = subTitle
    val descriptionValue: String get() = description
    val captionTextValue: String get() = captionText
    /**
     * Empty when badges is omitted, since only badges has a default.
     */
    val badgeItems: List<BadgeUiModel> get() = badges
    val imageList: List<String> get() = images
}
