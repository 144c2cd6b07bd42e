/*
 * Pairs a template id with its text for a chat conversation; both may be null.
 */
package com.dorvano.getirtaxi.data.model.response.chat.conversation

data class Template(
    val templateId: String?,
    val text: String?
)
