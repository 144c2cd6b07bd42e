/*
 * Constructs FinishRentUseCase instances for Dagger using a MoovRepository, a
 * MoovFinishRentUIMapper and a CoroutineDispatcher obtained from providers. The only state is the
 * three final providers. get resolves them and delegates to newInstance, which calls the use case
 * constructor, and create wraps a new factory around the given providers.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovFinishRentUIMapper;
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
public final class FinishRentUseCase_Factory implements Factory<FinishRentUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovFinishRentUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * A null provider is accepted here and only shows up as a NullPointerException on the first get.
   */
  public FinishRentUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovFinishRentUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FinishRentUseCase get() {
    // No instance is reused: every call constructs another FinishRentUseCase from freshly resolved
    // dependencies.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * This is equivalent to calling the public constructor.
   */
  public static FinishRentUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovFinishRentUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FinishRentUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static FinishRentUseCase newInstance(MoovRepository repository,
      MoovFinishRentUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new FinishRentUseCase(repository, mapper, dispatcher);
  }
}
