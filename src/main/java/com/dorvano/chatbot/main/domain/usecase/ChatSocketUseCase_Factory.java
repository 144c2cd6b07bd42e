/*
 * Supplies ChatSocketUseCase objects by combining a WebSocketRepository with a
 * ChatUiComponentMapper, each read from its own provider when get is called. create stores the two
 * providers, and newInstance does the construction, so code that already holds both values can
 * call newInstance directly.
 */
package com.dorvano.chatbot.main.domain.usecase;

import com.dorvano.chatbot.main.domain.mapper.ChatUiComponentMapper;
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ViewModelScoped value is recorded only as metadata on this class. The factory itself keeps
 * no instance and builds a new use case on every get.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class ChatSocketUseCase_Factory implements Factory<ChatSocketUseCase> {
  public final Provider<WebSocketRepository> repositoryProvider;

  public final Provider<ChatUiComponentMapper> chatUiComponentMapperProvider;

  public ChatSocketUseCase_Factory(Provider<WebSocketRepository> repositoryProvider,
      Provider<ChatUiComponentMapper> chatUiComponentMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatUiComponentMapperProvider = chatUiComponentMapperProvider;
  }

  @Override
  public ChatSocketUseCase get() {
    return newInstance(repositoryProvider.get(), chatUiComponentMapperProvider.get());
  }

  public static ChatSocketUseCase_Factory create(
      Provider<WebSocketRepository> repositoryProvider,
      Provider<ChatUiComponentMapper> chatUiComponentMapperProvider) {
    return new ChatSocketUseCase_Factory(repositoryProvider, chatUiComponentMapperProvider);
  }

  public static ChatSocketUseCase newInstance(WebSocketRepository repository,
      ChatUiComponentMapper chatUiComponentMapper) {
    return new ChatSocketUseCase(repository, chatUiComponentMapper);
  }
}
