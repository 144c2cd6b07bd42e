/*
 * Holds one optional conversation string, startChat.
 */
package com.dorvano.getirtaxi.domain.model.chat.conversation

data class Texts(
    val startChat: String?
)
