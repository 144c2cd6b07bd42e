/*
 * Makes GetPaymentParametersUseCase instances from a CoroutineDispatcher and a
 * VideoAgentRepository. The two providers are captured when the factory is built but are not
 * called then. Each get() reads them both and passes the results to newInstance, which calls the
 * use case constructor, so repeated get() calls yield separate objects.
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
public final class GetPaymentParametersUseCase_Factory implements Factory<GetPaymentParametersUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> videoAgentRepositoryProvider;

  public GetPaymentParametersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoAgentRepositoryProvider = videoAgentRepositoryProvider;
  }

  @Override
  public GetPaymentParametersUseCase get() {
    // If either provider fails, get() fails with it before any use case is built, because both
    // values are read before the constructor call.
    return newInstance(dispatcherProvider.get(), videoAgentRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards both providers to the constructor.
   */
  public static GetPaymentParametersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> videoAgentRepositoryProvider) {
    return new GetPaymentParametersUseCase_Factory(dispatcherProvider, videoAgentRepositoryProvider);
  }

  public static GetPaymentParametersUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoAgentRepository videoAgentRepository) {
    return new GetPaymentParametersUseCase(dispatcher, videoAgentRepository);
  }
}
