/*
 * Creates ReadVideoCallResultByVideoCallKeyUseCase objects by reading a coroutine dispatcher and a
 * VideoAgentRepository from two providers and passing them to the use case constructor. Other
 * factories here also take a VideoAgentRepository provider. Whether they share one repository
 * object depends on the binding behind the provider, not on this factory. create() stores the
 * providers, and get() resolves them and calls newInstance().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadVideoCallResultByVideoCallKeyUseCase_Factory implements Factory<ReadVideoCallResultByVideoCallKeyUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> repositoryProvider;

  public ReadVideoCallResultByVideoCallKeyUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves the providers afresh on every call, so the factory itself caches neither a use case
  // nor a dependency.
  @Override
  public ReadVideoCallResultByVideoCallKeyUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ReadVideoCallResultByVideoCallKeyUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> repositoryProvider) {
    return new ReadVideoCallResultByVideoCallKeyUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ReadVideoCallResultByVideoCallKeyUseCase newInstance(
      CoroutineDispatcher dispatcher, VideoAgentRepository repository) {
    return new ReadVideoCallResultByVideoCallKeyUseCase(dispatcher, repository);
  }
}
