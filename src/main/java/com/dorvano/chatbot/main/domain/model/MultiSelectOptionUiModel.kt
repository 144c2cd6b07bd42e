package com.dorvano.chatbot.main.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be put in a Bundle. Every field is required.
 */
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
) : Parcelable
