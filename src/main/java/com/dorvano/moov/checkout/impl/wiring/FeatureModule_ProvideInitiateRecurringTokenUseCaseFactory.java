/*
 * Feeds InitiateRecurringTokenUseCase into the injection graph, pairing the
 * CheckoutSharedRepository with the CoroutineDispatcher bound under the IODispatcher qualifier.
 * create or the constructor must run before get. After that, get can be called any number of
 * times, and each call rebuilds the use case through FeatureModule.
 */
package com.dorvano.moov.checkout.impl.wiring;

import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository;
import com.dorvano.moov.checkout.shared.domain.usecase.InitiateRecurringTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideInitiateRecurringTokenUseCaseFactory implements Factory<InitiateRecurringTokenUseCase> {
  public final Provider<CheckoutSharedRepository> repositoryProvider;

  /**
   * The constructor stores this provider without checking it, so a null provider only fails when
   * get dereferences it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideInitiateRecurringTokenUseCaseFactory(
      Provider<CheckoutSharedRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InitiateRecurringTokenUseCase get() {
    return provideInitiateRecurringTokenUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideInitiateRecurringTokenUseCaseFactory create(
      Provider<CheckoutSharedRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideInitiateRecurringTokenUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static InitiateRecurringTokenUseCase provideInitiateRecurringTokenUseCase(CheckoutSharedRepository repository,
      CoroutineDispatcher dispatcher) {
    // Delegates to the FeatureModule singleton and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideInitiateRecurringTokenUseCase(repository, dispatcher));
  }
}
