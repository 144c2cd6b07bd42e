/*
 * Badge with required type and text strings, as a Parcelable.
 */
package com.dorvano.chatbot.main.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class BadgeUiModel(
    val type: String,
    val text: String
) : Parcelable
