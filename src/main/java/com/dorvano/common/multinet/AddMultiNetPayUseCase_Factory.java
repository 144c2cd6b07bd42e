/*
 * Builds AddMultiNetPayUseCase objects for dependency injection from a MultiNetRepository and a
 * CoroutineDispatcher. Both providers are stored once, by the constructor or by create(), and
 * get() reads each of them on every call. newInstance() performs the actual constructor call, so
 * code that already holds concrete values can build the use case without any provider.
 */
package com.dorvano.common.multinet;

import com.dorvano.core.repository.multinet.MultiNetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class AddMultiNetPayUseCase_Factory implements Factory<AddMultiNetPayUseCase> {
  public final Provider<MultiNetRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddMultiNetPayUseCase_Factory(Provider<MultiNetRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddMultiNetPayUseCase get() {
    // The repository is fetched before the dispatcher, and neither is cached here. Whether
    // repeated get() calls share the same repository or dispatcher depends only on how those
    // providers are scoped.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddMultiNetPayUseCase_Factory create(
      Provider<MultiNetRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddMultiNetPayUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static AddMultiNetPayUseCase newInstance(MultiNetRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AddMultiNetPayUseCase(repository, dispatcher);
  }
}
