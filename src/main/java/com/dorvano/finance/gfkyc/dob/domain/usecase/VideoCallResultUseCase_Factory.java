/*
 * Creates VideoCallResultUseCase objects from a CoroutineDispatcher and a VideoAgentRepository
 * that sit behind two providers. The factory stores the providers on construction and resolves
 * them only in get(), which returns a new use case on each call via newInstance.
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
public final class VideoCallResultUseCase_Factory implements Factory<VideoCallResultUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> videoAgentRepositoryProvider;

  public VideoCallResultUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoAgentRepositoryProvider = videoAgentRepositoryProvider;
  }

  @Override
  public VideoCallResultUseCase get() {
    // The dispatcher is fetched first, then the repository, and neither is null-checked here
    // before being passed to the use case constructor.
    return newInstance(dispatcherProvider.get(), videoAgentRepositoryProvider.get());
  }

  public static VideoCallResultUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    return new VideoCallResultUseCase_Factory(dispatcherProvider, videoAgentRepositoryProvider);
  }

  /**
   * Single construction path for the use case, usable without any provider when both values are
   * already at hand.
   */
  public static VideoCallResultUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoAgentRepository videoAgentRepository) {
    return new VideoCallResultUseCase(dispatcher, videoAgentRepository);
  }
}
