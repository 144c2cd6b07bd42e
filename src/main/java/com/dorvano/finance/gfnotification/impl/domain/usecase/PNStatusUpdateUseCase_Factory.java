/*
 * Supplies PNStatusUpdateUseCase instances for Dagger from two providers: an IO-qualified
 * coroutine dispatcher and a status repository. get() resolves both and passes them, dispatcher
 * first, to newInstance, which calls the constructor.
 */
package com.dorvano.finance.gfnotification.impl.domain.usecase;

import com.dorvano.finance.gfnotification.impl.domain.repository.PNStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class PNStatusUpdateUseCase_Factory implements Factory<PNStatusUpdateUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PNStatusRepository> repositoryProvider;

  public PNStatusUpdateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PNStatusRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PNStatusUpdateUseCase get() {
    // A new use case is built on every call, and this factory caches no instance.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static PNStatusUpdateUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PNStatusRepository> repositoryProvider) {
    return new PNStatusUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The argument order must match the use case constructor: dispatcher first, then repository.
   */
  public static PNStatusUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      PNStatusRepository repository) {
    return new PNStatusUpdateUseCase(dispatcher, repository);
  }
}
