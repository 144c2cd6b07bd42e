/*
 * Creates GetConfigConfigurationUseCase objects from a ConfigurationRepository and a
 * CoroutineDispatcher, each supplied by a Provider kept in a final field. get() resolves the
 * repository first and the dispatcher second, then passes both to newInstance(), which calls the
 * use case constructor. A new instance results on every call. Here the repository comes before the
 * dispatcher in every signature, the reverse of the other dispatcher-based factories in this
 * document.
 */
package com.dorvano.core.domain.usecase.configuration;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This qualifier entry differs from the one in the other dispatcher-based factories here, so the
 * dispatcher comes from a different binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConfigConfigurationUseCase_Factory implements Factory<GetConfigConfigurationUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetConfigConfigurationUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetConfigConfigurationUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetConfigConfigurationUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetConfigConfigurationUseCase_Factory(configurationRepositoryProvider, dispatcherProvider);
  }

  public static GetConfigConfigurationUseCase newInstance(
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetConfigConfigurationUseCase(configurationRepository, dispatcher);
  }
}
