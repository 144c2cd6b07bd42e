/*
 * Dagger factory producing HeaderInterceptor objects, each wrapping a ChatBotHeaderProvider that
 * is resolved on demand. create stores the provider, and get() pulls a header provider from it and
 * passes it through newInstance to the constructor.
 */
package com.dorvano.chatbot.main.data.network;

import com.dorvano.chatbot.main.di.ChatBotHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
    public final Provider<ChatBotHeaderProvider> chatBotHeaderProvider;

    public HeaderInterceptor_Factory(Provider<ChatBotHeaderProvider> provider) {
        this.chatBotHeaderProvider = provider;
    }

    public static HeaderInterceptor_Factory create(Provider<ChatBotHeaderProvider> provider) {
        return new HeaderInterceptor_Factory(provider);
    }

    public static HeaderInterceptor newInstance(ChatBotHeaderProvider chatBotHeaderProvider) {
        return new HeaderInterceptor(chatBotHeaderProvider);
    }

    @Override // javax.inject.Provider
    public HeaderInterceptor get() {
        // Each get() asks the provider again and returns a new interceptor, since this class
        // caches nothing.
        return newInstance(this.chatBotHeaderProvider.get());
    }
}
