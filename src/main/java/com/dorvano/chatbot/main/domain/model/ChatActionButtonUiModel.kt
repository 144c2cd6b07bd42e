/*
 * Button model holding a label, a value and a ReplyAction, all non-null.
 */
package com.dorvano.chatbot.main.domain.model

import android.os.Parcelable
import com.dorvano.chatbot.main.data.model.components.ReplyAction
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can only write replyAction if ReplyAction is a type it supports, such as Parcelable or
 * an enum.
 */
@Parcelize
data class ChatActionButtonUiModel(
    val label: String,
    val value: String,
    val replyAction: ReplyAction
) : Parcelable
