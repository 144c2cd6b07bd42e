/*
 * Holds the chat conversation's text strings; startChat may be null.
 */
package com.dorvano.getirtaxi.data.model.response.chat.conversation

data class Texts(
    val startChat: String?
)
