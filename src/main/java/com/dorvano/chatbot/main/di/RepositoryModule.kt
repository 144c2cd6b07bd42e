/*
 * Binds the REST API and WebSocket repository implementations to their domain interfaces in
 * ViewModelComponent. These bindings are therefore reachable only from ViewModels and their
 * dependencies, unlike the singleton gateway binding. WebSocketRepositoryImpl has no scope
 * annotation, so each injection builds a new wrapper.
 */
package com.dorvano.chatbot.main.di

import com.dorvano.chatbot.main.data.repository.ChatApiRepositoryImpl
import com.dorvano.chatbot.main.data.repository.WebSocketRepositoryImpl
import com.dorvano.chatbot.main.domain.repository.ChatApiRepository
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindApiRepository(
        apiRepositoryImpl: ChatApiRepositoryImpl
    ): ChatApiRepository

    @Binds
    abstract fun bindWebSocketRepository(
        webSocketRepositoryImpl: WebSocketRepositoryImpl
    ): WebSocketRepository
}
