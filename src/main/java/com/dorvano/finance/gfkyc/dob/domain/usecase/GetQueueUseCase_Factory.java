/*
 * Creates GetQueueUseCase objects from a dispatcher and a VideoAgentRepository supplied through
 * providers. Storing the providers defers resolution until get(), which reads both and builds a
 * new use case on each call, and newInstance() offers the same construction without providers.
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
public final class GetQueueUseCase_Factory implements Factory<GetQueueUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> videoAgentRepositoryProvider;

  public GetQueueUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoAgentRepositoryProvider = videoAgentRepositoryProvider;
  }

  @Override
  public GetQueueUseCase get() {
    // No caching happens here: two get() calls give two use cases, although they may share a
    // dispatcher or repository if those providers return the same object.
    return newInstance(dispatcherProvider.get(), videoAgentRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, and it resolves neither provider.
   */
  public static GetQueueUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    return new GetQueueUseCase_Factory(dispatcherProvider, videoAgentRepositoryProvider);
  }

  public static GetQueueUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoAgentRepository videoAgentRepository) {
    return new GetQueueUseCase(dispatcher, videoAgentRepository);
  }
}
