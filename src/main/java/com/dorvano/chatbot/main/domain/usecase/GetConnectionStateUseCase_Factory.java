/*
 * Supplies GetConnectionStateUseCase objects built around the WebSocketRepository, the same
 * repository type that the init, retry, socket and send-message factories request. The provider is
 * stored on construction and is queried only inside get.
 */
package com.dorvano.chatbot.main.domain.usecase;

import com.dorvano.chatbot.main.domain.repository.WebSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConnectionStateUseCase_Factory implements Factory<GetConnectionStateUseCase> {
  public final Provider<WebSocketRepository> repositoryProvider;

  public GetConnectionStateUseCase_Factory(Provider<WebSocketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConnectionStateUseCase get() {
    // Each call constructs a new use case, since the factory holds no cached instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetConnectionStateUseCase_Factory create(
      Provider<WebSocketRepository> repositoryProvider) {
    return new GetConnectionStateUseCase_Factory(repositoryProvider);
  }

  public static GetConnectionStateUseCase newInstance(WebSocketRepository repository) {
    return new GetConnectionStateUseCase(repository);
  }
}
