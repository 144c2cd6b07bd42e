/*
 * Dagger factory that builds ChatApiRepositoryImpl from two providers, one for ChatApiService and
 * one for an Android Context. The metadata names the ChatBot and ApplicationContext qualifiers on
 * these inputs. get() resolves both providers and forwards them, service first, to newInstance.
 */
package com.dorvano.chatbot.main.data.repository;

import android.content.Context;

import com.dorvano.chatbot.main.data.network.ChatApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"com.dorvano.chatbot.main.di.ChatBot", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class ChatApiRepositoryImpl_Factory implements Factory<ChatApiRepositoryImpl> {
    public final Provider<ChatApiService> chatApiServiceProvider;
    public final Provider<Context> contextProvider;

    public ChatApiRepositoryImpl_Factory(Provider<ChatApiService> provider, Provider<Context> provider2) {
        this.chatApiServiceProvider = provider;
        // Both providers stay unresolved until get(), so neither the service nor the context is
        // fetched when the factory is built.
        this.contextProvider = provider2;
    }

    public static ChatApiRepositoryImpl_Factory create(Provider<ChatApiService> provider, Provider<Context> provider2) {
        return new ChatApiRepositoryImpl_Factory(provider, provider2);
    }

    public static ChatApiRepositoryImpl newInstance(ChatApiService chatApiService, Context context) {
        return new ChatApiRepositoryImpl(chatApiService, context);
    }

    @Override // javax.inject.Provider
    public ChatApiRepositoryImpl get() {
        // The service and context are fetched anew on each call, which gives a fresh repository
        // every time.
        return newInstance(this.chatApiServiceProvider.get(), this.contextProvider.get());
    }
}
