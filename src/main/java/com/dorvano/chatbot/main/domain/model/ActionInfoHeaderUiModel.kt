/*
 * Optional header text and image URL, both nullable, as a Parcelable so it can travel in a Bundle.
 */
package com.dorvano.chatbot.main.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ActionInfoHeaderUiModel(
    val content: String?,
    val imageUrl: String?
) : Parcelable
