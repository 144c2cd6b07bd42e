package com.dorvano.chatbot.main.data.model.base

import com.google.gson.annotations.JsonAdapter

/**
 * Base model interface for the chat http messages responses
 * API response model.
 *
 */
@JsonAdapter(ChatApiResponseDeserializer::class)
interface ChatBaseApiResponse
