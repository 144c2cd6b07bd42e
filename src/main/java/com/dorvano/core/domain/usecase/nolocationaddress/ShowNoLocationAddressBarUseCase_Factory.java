/*
 * Builds ShowNoLocationAddressBarUseCase objects from a CoreDependencyProvider, a
 * ConfigurationRepository and a CoroutineDispatcher held as providers. The dispatcher comes last
 * here rather than first as in the other factories. create(), the constructor, get() and
 * newInstance() all keep that order, and it must keep matching the use case constructor.
 */
package com.dorvano.core.domain.usecase.nolocationaddress;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
public final class ShowNoLocationAddressBarUseCase_Factory implements Factory<ShowNoLocationAddressBarUseCase> {
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ShowNoLocationAddressBarUseCase_Factory(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShowNoLocationAddressBarUseCase get() {
    // Each call resolves the core dependency, then the configuration repository, then the
    // dispatcher, and returns a new use case.
    return newInstance(coreDependencyProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ShowNoLocationAddressBarUseCase_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShowNoLocationAddressBarUseCase_Factory(coreDependencyProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  public static ShowNoLocationAddressBarUseCase newInstance(
      CoreDependencyProvider coreDependencyProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    // Argument order matters here: swapping the two repository-typed arguments would not compile,
    // but the order still has to follow the constructor's declaration.
    return new ShowNoLocationAddressBarUseCase(coreDependencyProvider, configurationRepository, dispatcher);
  }
}
