/*
 * Builds ChatBotProviderInterfaceImpl objects for Dagger from a ChatGatewayRepository provider.
 * get() resolves the repository through the stored provider and hands it to newInstance, which
 * calls the constructor directly.
 */
package com.dorvano.chatbot.main;

import com.dorvano.chatbot.main.domain.repository.ChatGatewayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatBotProviderInterfaceImpl_Factory implements Factory<ChatBotProviderInterfaceImpl> {
    /**
     * Holds the provider rather than a repository, so the repository is not resolved until get()
     * runs.
     */
    public final Provider<ChatGatewayRepository> chatGatewayRepositoryProvider;

    public ChatBotProviderInterfaceImpl_Factory(Provider<ChatGatewayRepository> provider) {
        this.chatGatewayRepositoryProvider = provider;
    }

    public static ChatBotProviderInterfaceImpl_Factory create(Provider<ChatGatewayRepository> provider) {
        return new ChatBotProviderInterfaceImpl_Factory(provider);
    }

    public static ChatBotProviderInterfaceImpl newInstance(ChatGatewayRepository chatGatewayRepository) {
        return new ChatBotProviderInterfaceImpl(chatGatewayRepository);
    }

    @Override // javax.inject.Provider
    public ChatBotProviderInterfaceImpl get() {
        // The repository is fetched on every call and a new impl is built each time, because this
        // factory keeps no instance of its own.
        return newInstance(this.chatGatewayRepositoryProvider.get());
    }
}
