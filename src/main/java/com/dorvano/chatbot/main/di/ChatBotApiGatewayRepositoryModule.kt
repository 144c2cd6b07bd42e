/*
 * Hilt module that binds ChatGatewayRepositoryImpl as the application-wide ChatGatewayRepository.
 * The implementation has no scope annotation, so each injection may construct a new instance
 * through its @Inject constructor.
 */
package com.dorvano.chatbot.main.di

import com.dorvano.chatbot.main.data.repository.ChatGatewayRepositoryImpl
import com.dorvano.chatbot.main.domain.repository.ChatGatewayRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChatBotApiGatewayRepositoryModule {
    @Binds
    abstract fun bindGatewayRepository(
        repositoryImpl: ChatGatewayRepositoryImpl
    ): ChatGatewayRepository
}
