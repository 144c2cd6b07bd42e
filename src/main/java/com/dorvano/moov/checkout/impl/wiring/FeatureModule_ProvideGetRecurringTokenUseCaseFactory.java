/*
 * Provides GetRecurringTokenUseCase objects, built from the shared-checkout repository and the
 * IO-qualified CoroutineDispatcher. Data moves from two providers held in final fields, through
 * get, into the static provide method, and then to FeatureModule.INSTANCE, which constructs the
 * use case.
 */
package com.dorvano.moov.checkout.impl.wiring;

import com.dorvano.moov.checkout.shared.domain.repository.CheckoutSharedRepository;
import com.dorvano.moov.checkout.shared.domain.usecase.GetRecurringTokenUseCase;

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
public final class FeatureModule_ProvideGetRecurringTokenUseCaseFactory implements Factory<GetRecurringTokenUseCase> {
  /**
   * Typed to the CheckoutSharedRepository interface, so whichever implementation the graph binds
   * to it is used here.
   */
  public final Provider<CheckoutSharedRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetRecurringTokenUseCaseFactory(
      Provider<CheckoutSharedRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRecurringTokenUseCase get() {
    // Both providers are consulted on each call, in argument order: repository, then dispatcher.
    return provideGetRecurringTokenUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetRecurringTokenUseCaseFactory create(
      Provider<CheckoutSharedRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetRecurringTokenUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static GetRecurringTokenUseCase provideGetRecurringTokenUseCase(CheckoutSharedRepository repository,
      CoroutineDispatcher dispatcher) {
    // Being static, this lets callers outside get supply the dependencies directly; the null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetRecurringTokenUseCase(repository, dispatcher));
  }
}
