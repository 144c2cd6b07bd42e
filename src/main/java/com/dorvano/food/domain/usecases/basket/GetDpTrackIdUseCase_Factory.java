/*
 * Builds GetDpTrackIdUseCase objects from a ConfigurationRepository provider and a dispatcher
 * provider. The factory keeps both providers and reads them only inside get(). It then hands the
 * repository and dispatcher, in that order, to the use-case constructor via newInstance, so every
 * call gets its own object.
 */
package com.dorvano.food.domain.usecases.basket;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is qualified as GetirMainDispatcher, so the provider passed in should supply the
 * binding under that name rather than an unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GetDpTrackIdUseCase_Factory implements Factory<GetDpTrackIdUseCase> {
  public final Provider<ConfigurationRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetDpTrackIdUseCase_Factory(Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDpTrackIdUseCase get() {
    // The repository is requested before the dispatcher, and a new use case wraps the two values.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDpTrackIdUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDpTrackIdUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetDpTrackIdUseCase newInstance(ConfigurationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetDpTrackIdUseCase(repository, dispatcher);
  }
}
