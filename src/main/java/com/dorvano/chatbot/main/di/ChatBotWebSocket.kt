/*
 * Qualifier that marks the OkHttpClient set aside for the chat WebSocket connection.
 */
package com.dorvano.chatbot.main.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatBotWebSocket
