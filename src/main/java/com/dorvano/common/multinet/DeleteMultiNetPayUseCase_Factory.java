/*
 * Supplies DeleteMultiNetPayUseCase objects by combining a MultiNetRepository and a
 * CoroutineDispatcher taken from two stored providers. get() resolves both providers and delegates
 * to newInstance(), which calls the use case constructor in the same argument order. create() is a
 * static shortcut that wraps the two providers in a new factory.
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
public final class DeleteMultiNetPayUseCase_Factory implements Factory<DeleteMultiNetPayUseCase> {
  public final Provider<MultiNetRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteMultiNetPayUseCase_Factory(Provider<MultiNetRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteMultiNetPayUseCase get() {
    // Each call yields a new use case object, and nothing is remembered between calls. A failure
    // in either provider escapes get() before any object is built.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteMultiNetPayUseCase_Factory create(
      Provider<MultiNetRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteMultiNetPayUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static DeleteMultiNetPayUseCase newInstance(MultiNetRepository repository,
      CoroutineDispatcher dispatcher) {
    return new DeleteMultiNetPayUseCase(repository, dispatcher);
  }
}
