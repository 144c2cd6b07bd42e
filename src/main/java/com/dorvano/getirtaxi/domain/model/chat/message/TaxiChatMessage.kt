package com.dorvano.getirtaxi.domain.model.chat.message

sealed interface TaxiChatMessage {
    val text: String

    sealed interface ActiveMessage : TaxiChatMessage {
        val id: Long
        val time: String

        data class RiderChatMessage(
            override val id: Long,
            override val text: String,
            override val time: String,
        ) : ActiveMessage

        data class DriverChatMessage(
            override val id: Long,
            override val text: String,
            override val time: String,
            val originalText: String,
            val translatedText: String,
        ) : ActiveMessage

        // Driver messages show the original or the translated text; the other non-empty one is the fallback.
        fun copyWithPreferredText(preferOriginalMessage: Boolean) = when (this) {
            is DriverChatMessage -> copy(
                text = when {
                    preferOriginalMessage && originalText.isNotEmpty() -> originalText
                    translatedText.isNotEmpty() -> translatedText
                    else -> originalText
                }
            )

            is RiderChatMessage -> this
        }
    }

    data class RecommendedChatMessage(
        override val text: String,
        val templateId: String
    ) : TaxiChatMessage
}
