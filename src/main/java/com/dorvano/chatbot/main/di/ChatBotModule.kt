/*
 * Hilt module that makes ChatBotProviderInterfaceImpl the application-wide implementation of
 * ChatBotProviderInterface, so anything injecting the interface receives this class.
 */
package com.dorvano.chatbot.main.di

import com.dorvano.chatbot.api.ChatBotProviderInterface
import com.dorvano.chatbot.main.ChatBotProviderInterfaceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChatBotModule {
    @Binds
    abstract fun bindProviderInterface(
        providerImpl: ChatBotProviderInterfaceImpl
    ): ChatBotProviderInterface
}
