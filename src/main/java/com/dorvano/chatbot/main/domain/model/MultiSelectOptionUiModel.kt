/*
 * Parcelable option for a multi-select choice, pairing display text and an image string with a
 * total count and a selected count; @Parcelize generates the parcel code.
 */
package com.dorvano.chatbot.main.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiSelectOptionUiModel(
    val optionId: String,
    val image: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val captionText: String,
    val totalCount: Int,
    val selectedCount: Int
) : Parcelable {
    /**
     * Pass-through getters for each field except title.
     */
    val optionIdValue: String get() = optionId
    val imageValue: String get() = image
    val subTitleValue: String get() = subTitle
    val descriptionValue: String get() = description
    val captionTextValue: String get() = captionText
    val totalCountValue: Int get() = totalCount
    val selectedCountValue: Int get() = selectedCount
}
