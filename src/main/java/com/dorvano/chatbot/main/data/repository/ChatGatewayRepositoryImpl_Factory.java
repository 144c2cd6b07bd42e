/*
 * Dagger factory that assembles ChatGatewayRepositoryImpl from a ChatApiService and a
 * ChatBotHeaderProvider, each held as a provider. The metadata records a ChatBot qualifier for its
 * inputs. get() resolves both inputs and passes them in constructor order through newInstance.
 */
package com.dorvano.chatbot.main.data.repository;

import com.dorvano.chatbot.main.data.network.ChatApiService;
import com.dorvano.chatbot.main.di.ChatBotHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.dorvano.chatbot.main.di.ChatBot")
@ScopeMetadata
public final class ChatGatewayRepositoryImpl_Factory implements Factory<ChatGatewayRepositoryImpl> {
    public final Provider<ChatApiService> chatApiServiceProvider;
    public final Provider<ChatBotHeaderProvider> chatBotHeaderProvider;

    public ChatGatewayRepositoryImpl_Factory(Provider<ChatApiService> provider, Provider<ChatBotHeaderProvider> provider2) {
        this.chatApiServiceProvider = provider;
        this.chatBotHeaderProvider = provider2;
    }

    public static ChatGatewayRepositoryImpl_Factory create(Provider<ChatApiService> provider, Provider<ChatBotHeaderProvider> provider2) {
        return new ChatGatewayRepositoryImpl_Factory(provider, provider2);
    }

    /**
     * Static entry point that bypasses the providers, for callers that already hold both
     * dependencies.
     */
    public static ChatGatewayRepositoryImpl newInstance(ChatApiService chatApiService, ChatBotHeaderProvider chatBotHeaderProvider) {
        return new ChatGatewayRepositoryImpl(chatApiService, chatBotHeaderProvider);
    }

    @Override // javax.inject.Provider
    public ChatGatewayRepositoryImpl get() {
        // Both dependencies are looked up on every call, so each returned repository is a new
        // object.
        return newInstance(this.chatApiServiceProvider.get(), this.chatBotHeaderProvider.get());
    }
}
