/*
 * Builds GetFinishRentInfoUseCase instances for Dagger from a MoovRepository provider and a
 * CoroutineDispatcher provider. get resolves both and passes them to newInstance, which calls the
 * use case constructor. create returns a factory that wraps the same providers.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetFinishRentInfoUseCase_Factory implements Factory<GetFinishRentInfoUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The providers are kept as given, with no null checks and no early resolution.
   */
  public GetFinishRentInfoUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFinishRentInfoUseCase get() {
    // Each call resolves the repository, then the dispatcher, and returns a newly built use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFinishRentInfoUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFinishRentInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Arguments are passed by position: repository first, dispatcher second.
   */
  public static GetFinishRentInfoUseCase newInstance(MoovRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetFinishRentInfoUseCase(repository, dispatcher);
  }
}
