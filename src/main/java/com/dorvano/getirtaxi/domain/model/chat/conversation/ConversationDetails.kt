/*
 * Groups a chat conversation's driver, options, texts and recommended messages. Recommended
 * messages default to an empty list when omitted.
 */
package com.dorvano.getirtaxi.domain.model.chat.conversation

import com.dorvano.getirtaxi.domain.model.chat.message.TaxiChatMessage

data class ConversationDetails(
    val driver: Driver,
    val isTranslatable: Boolean?,
    val optionsConfig: OptionsConfig,
    val recommendedChatMessages: List<TaxiChatMessage.RecommendedChatMessage> = emptyList(),
    val texts: Texts
)
