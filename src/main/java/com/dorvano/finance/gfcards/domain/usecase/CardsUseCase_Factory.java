/*
 * Supplies CardsUseCase objects by pairing a coroutine dispatcher provider with a CardsRepository
 * provider. create() wraps the providers, get() resolves them on demand, and newInstance() is
 * where the use case constructor is actually called.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
public final class CardsUseCase_Factory implements Factory<CardsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardsRepository> repositoryProvider;

  public CardsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers; a null provider surfaces as a NullPointerException later, when
   * get() dereferences it.
   */
  public static CardsUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardsRepository> repositoryProvider) {
    return new CardsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardsUseCase newInstance(CoroutineDispatcher dispatcher,
      CardsRepository repository) {
    return new CardsUseCase(dispatcher, repository);
  }
}
