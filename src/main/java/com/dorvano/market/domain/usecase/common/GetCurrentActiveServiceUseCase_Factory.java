/*
 * Builds GetCurrentActiveServiceUseCase from a ConfigurationRepository and a CoroutineDispatcher.
 * It holds one Provider per dependency, set once in the constructor. get() resolves them in
 * declaration order and delegates to newInstance, which owns the single constructor call. create
 * offers the same construction as a static method, and newInstance bypasses providers when the
 * values are already available.
 */
package com.dorvano.market.domain.usecase.common;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCurrentActiveServiceUseCase_Factory implements Factory<GetCurrentActiveServiceUseCase> {
  public final Provider<ConfigurationRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The arguments are not null-checked, so a null provider only fails later, with a
  // NullPointerException when get() dereferences it.
  public GetCurrentActiveServiceUseCase_Factory(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCurrentActiveServiceUseCase get() {
    // The repository is resolved before the dispatcher, each once per call. A fresh use case is
    // returned every time, and it shares dependencies with earlier ones only if a provider hands
    // back the same object.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrentActiveServiceUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCurrentActiveServiceUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetCurrentActiveServiceUseCase newInstance(ConfigurationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCurrentActiveServiceUseCase(repository, dispatcher);
  }
}
