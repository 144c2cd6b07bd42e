/*
 * Pairs a required template identifier with its required text.
 */
package com.dorvano.getirtaxi.domain.model.chat.conversation

data class Template(
    val templateId: String,
    val text: String
)
