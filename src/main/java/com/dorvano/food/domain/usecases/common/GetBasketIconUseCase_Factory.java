/*
 * Builds GetBasketIconUseCase instances from a ConfigurationRepository provider and a dispatcher
 * provider. create stores the providers, get resolves them on demand, and newInstance constructs
 * the use case. Its dispatcher qualifier is the one shared with CheckNotificationUseCase_Factory,
 * not the one on the repository-cache factories.
 */
package com.dorvano.food.domain.usecases.common;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This qualifier metadata steers dispatcherProvider to the matching CoroutineDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBasketIconUseCase_Factory implements Factory<GetBasketIconUseCase> {
  public final Provider<ConfigurationRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetBasketIconUseCase_Factory(Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBasketIconUseCase get() {
    // Every call yields a new use case built from freshly resolved dependencies.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetBasketIconUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBasketIconUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Direct construction path; parameters must stay in repository-then-dispatcher order.
  public static GetBasketIconUseCase newInstance(ConfigurationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetBasketIconUseCase(repository, dispatcher);
  }
}
