/*
 * Parcelable key, text and link strings, none of which may be null.
 */
package com.dorvano.chatbot.main.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatLinkTextUiModel(
    val key: String,
    val text: String,
    val link: String
) : Parcelable
