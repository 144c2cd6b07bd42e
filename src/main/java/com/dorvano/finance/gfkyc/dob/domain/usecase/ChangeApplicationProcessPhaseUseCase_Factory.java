/*
 * Produces ChangeApplicationProcessPhaseUseCase objects, wiring in a CoroutineDispatcher and a
 * VideoAgentRepository obtained from two providers. The providers are held as public final fields
 * set once in the constructor. Every get() call fetches both values again and returns a distinct
 * use case, since nothing here caches the result.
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
public final class ChangeApplicationProcessPhaseUseCase_Factory implements Factory<ChangeApplicationProcessPhaseUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> videoAgentRepositoryProvider;

  public ChangeApplicationProcessPhaseUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoAgentRepositoryProvider = videoAgentRepositoryProvider;
  }

  @Override
  public ChangeApplicationProcessPhaseUseCase get() {
    // Delegating to newInstance keeps a single construction path, so direct callers and
    // provider-based callers build the use case with the same argument order: dispatcher, then
    // repository.
    return newInstance(dispatcherProvider.get(), videoAgentRepositoryProvider.get());
  }

  /**
   * create() is equivalent to calling the constructor with the same two providers.
   */
  public static ChangeApplicationProcessPhaseUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    return new ChangeApplicationProcessPhaseUseCase_Factory(dispatcherProvider, videoAgentRepositoryProvider);
  }

  public static ChangeApplicationProcessPhaseUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoAgentRepository videoAgentRepository) {
    return new ChangeApplicationProcessPhaseUseCase(dispatcher, videoAgentRepository);
  }
}
