/*
 * Builds GetCurrentActiveServiceUseCase objects from a ConfigurationRepository provider and a
 * dispatcher provider. create keeps the providers and get resolves them when the graph requests an
 * instance. newInstance then performs the construction. It uses the same repository type as
 * GetBasketIconUseCase_Factory, but lists the other dispatcher qualifier.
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
 * The qualifier listed here chooses the dispatcher binding that fills dispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCurrentActiveServiceUseCase_Factory implements Factory<GetCurrentActiveServiceUseCase> {
  public final Provider<ConfigurationRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCurrentActiveServiceUseCase_Factory(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCurrentActiveServiceUseCase get() {
    // Each invocation reads both providers and constructs a new use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentActiveServiceUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentActiveServiceUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Constructor arguments are positional, with the repository first and the dispatcher second.
  public static GetCurrentActiveServiceUseCase newInstance(ConfigurationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCurrentActiveServiceUseCase(repository, dispatcher);
  }
}
