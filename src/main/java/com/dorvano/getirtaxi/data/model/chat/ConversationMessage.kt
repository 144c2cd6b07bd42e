/*
 * Holds original and translated text, both nullable and required with no defaults.
 */
package com.dorvano.getirtaxi.data.model.chat

data class ConversationMessage(
    val original: String?,
    val translated: String?
)
