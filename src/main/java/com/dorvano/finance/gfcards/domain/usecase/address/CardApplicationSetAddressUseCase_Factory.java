/*
 * Creates CardApplicationSetAddressUseCase instances on demand for Dagger from a dispatcher
 * provider and a CardApplicationRepository provider. Both providers are fixed when the factory is
 * built. Each get call pulls one value from each and sends them through newInstance to the
 * constructor.
 */
package com.dorvano.finance.gfcards.domain.usecase.address;

import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records the IO qualifier used among this factory's injected dependencies,
 * and the empty scope metadata marks the binding as unscoped, so instances are not shared.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CardApplicationSetAddressUseCase_Factory implements Factory<CardApplicationSetAddressUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardApplicationRepository> repositoryProvider;

  public CardApplicationSetAddressUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardApplicationSetAddressUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CardApplicationSetAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    // Only stores the providers and resolves neither one, so a provider that fails does so when
    // get runs rather than here.
    return new CardApplicationSetAddressUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CardApplicationSetAddressUseCase newInstance(CoroutineDispatcher dispatcher,
      CardApplicationRepository repository) {
    return new CardApplicationSetAddressUseCase(dispatcher, repository);
  }
}
