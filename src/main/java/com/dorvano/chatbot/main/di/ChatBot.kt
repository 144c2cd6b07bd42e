/*
 * Qualifier that keeps the chat bot's REST network bindings apart from other bindings of the same
 * types.
 */
package com.dorvano.chatbot.main.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatBot
