/*
 * Builds AttachedDataUseCase objects from a CoroutineDispatcher and a VideoAgentRepository, each
 * taken from its own provider. create() and the constructor only store the two providers, so
 * nothing is resolved until get() runs. get() then asks both providers and constructs a new use
 * case every time, while newInstance() skips the providers for callers that already hold both
 * values.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase;

import com.dorvano.finance.gfkyc.dob.domain.repository.VideoAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class AttachedDataUseCase_Factory implements Factory<AttachedDataUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> videoAgentRepositoryProvider;

  public AttachedDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoAgentRepositoryProvider = videoAgentRepositoryProvider;
  }

  @Override
  public AttachedDataUseCase get() {
    // The dispatcher provider is queried before the repository provider, and any reuse of either
    // object depends on those providers.
    return newInstance(dispatcherProvider.get(), videoAgentRepositoryProvider.get());
  }

  public static AttachedDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    return new AttachedDataUseCase_Factory(dispatcherProvider, videoAgentRepositoryProvider);
  }

  public static AttachedDataUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoAgentRepository videoAgentRepository) {
    return new AttachedDataUseCase(dispatcher, videoAgentRepository);
  }
}
